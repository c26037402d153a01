// Stand-in for the host platform: a class name, "id" or "id$case".
package ru.weldalix.metainfo.shared;

public final class ClassFqn
{
    private final String id;

    private ClassFqn(String id)
    {
        this.id = id;
    }

    public static ClassFqn parse(String fqn)
    {
        int separator = fqn.indexOf('$');
        return new ClassFqn(separator < 0 ? fqn : fqn.substring(0, separator));
    }

    public String getId()
    {
        return id;
    }
}
