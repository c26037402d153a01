// Stand-in for the host platform: asks listeners, before a delete, why it should not happen.
package ru.weldalix.metainfo.server;

import java.util.ArrayList;
import java.util.List;

import org.springframework.context.ApplicationEvent;

public abstract class ValidateDeleteEvent extends ApplicationEvent
{
    private final List<String> messages = new ArrayList<>();

    protected ValidateDeleteEvent(Object source)
    {
        super(source);
    }

    public void addMessage(String message)
    {
        messages.add(message);
    }

    public List<String> getMessages()
    {
        return messages;
    }
}
