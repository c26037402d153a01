// Stand-in for the host platform: object UUIDs of the form "prefix$number".
package ru.weldalix.core.shared.utils;

public final class UuidHelper
{
    private UuidHelper()
    {
    }

    public static boolean isValid(String uuid)
    {
        return uuid != null && uuid.matches("\\w+\\$\\d+");
    }

    public static String toPrefix(String uuid)
    {
        return uuid.substring(0, uuid.indexOf('$'));
    }
}
