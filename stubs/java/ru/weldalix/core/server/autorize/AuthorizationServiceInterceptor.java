// Stand-in for the host platform: a hook into the host's permission checks.
package ru.weldalix.core.server.autorize;

import java.util.Collection;
import java.util.Map;

public interface AuthorizationServiceInterceptor
{
    void customizeBindings(Map<String, Object> bindings, AuthorizationContext ctx);

    AuthorizationContext intercept(AuthorizationContext ctx);

    /**
     * The permissions still to check; AuthorizationService.SKIP_PERMISSIONS lets the request through.
     */
    Collection<String> intercept(AuthorizationContext ctx, Collection<String> permissions);

    boolean isPossible(AuthorizationContext ctx);
}
