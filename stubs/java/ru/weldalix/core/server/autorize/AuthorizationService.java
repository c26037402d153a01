// Stand-in for the host platform: permission checks of the current employee.
package ru.weldalix.core.server.autorize;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.springframework.stereotype.Component;

import ru.weldalix.core.server.bo.employee.Employee;

@Component
public class AuthorizationService
{
    public static final Collection<String> SKIP_PERMISSIONS = Collections.unmodifiableList(new ArrayList<>());

    private final List<AuthorizationServiceInterceptor> interceptors = new ArrayList<>();

    public void register(AuthorizationServiceInterceptor interceptor)
    {
        interceptors.add(interceptor);
    }

    public boolean isEmployeeHasGroups(Employee employee, Collection<String> groups)
    {
        return !Collections.disjoint(employee.getGroups(), groups);
    }

    /**
     * Runs the permission through every interceptor whose isPossible holds. The host data grants no
     * permission of its own, so only no permission left to check, as after SKIP_PERMISSIONS, allows.
     */
    public boolean hasPermission(AuthorizationContext ctx, String permission)
    {
        Collection<String> permissions = List.of(permission);
        for (AuthorizationServiceInterceptor interceptor : interceptors)
        {
            if (interceptor.isPossible(ctx))
            {
                ctx = interceptor.intercept(ctx);
                permissions = interceptor.intercept(ctx, permissions);
            }
        }
        return permissions.isEmpty();
    }
}
