// Stand-in for the host platform: gives widgets the ids that tests and the host find them by.
package ru.weldalix.core.client.widgets.id;

public final class DebugIdBuilder
{
    public abstract static class HasDebugId
    {
        private String debugId;

        public String getDebugId()
        {
            return debugId;
        }
    }

    private DebugIdBuilder()
    {
    }

    public static void ensureDebugId(HasDebugId widget, String id)
    {
        widget.debugId = id;
    }
}
