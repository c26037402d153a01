// Stand-in for the host platform: the server's Spring context.
package ru.weldalix.core.server;

import javax.inject.Inject;

import org.springframework.context.ApplicationContext;
import org.springframework.stereotype.Component;

@Component
public class SpringContext
{
    @Inject
    private ApplicationContext context;

    public <T> T getBean(String name, Class<T> type)
    {
        return context.getBean(name, type);
    }
}
