// Stand-in for the host platform: what a permission is asked for: an object and its class.
package ru.weldalix.core.server.autorize;

import ru.weldalix.metainfo.shared.ClassFqn;

public class AuthorizationContext
{
    private final Object object;
    private final ClassFqn fqn;

    public AuthorizationContext(Object object, ClassFqn fqn)
    {
        this.object = object;
        this.fqn = fqn;
    }

    public Object getObject()
    {
        return object;
    }

    public ClassFqn getFqn()
    {
        return fqn;
    }
}
