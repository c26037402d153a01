/*
 * Holds the string identifiers of AdminLite pages that permissions can refer to, grouped in the
 * nested Pages class.
 */
package ru.weldalix.admin.lite.shared;

/**
 * Константы возможных разрешений для страниц
 *
 */
public class AdminLiteConstants
{
    public static class Pages
    {
        public static final String EVENT_ACTIONS = "eventActions";
        public static final String INTERFACE = "interface";
        public static final String SCHEDULER = "scheduler";
        public static final String MAIL = "mail";
    }
}
