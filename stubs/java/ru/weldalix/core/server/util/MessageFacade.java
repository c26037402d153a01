// Stand-in for the host platform: server messages from every ru/weldalix/**/server/messages.properties.
package ru.weldalix.core.server.util;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.text.MessageFormat;
import java.util.Properties;

import org.springframework.core.io.Resource;
import org.springframework.core.io.support.PathMatchingResourcePatternResolver;
import org.springframework.stereotype.Component;

@Component
public class MessageFacade
{
    private final Properties messages = new Properties();

    public MessageFacade() throws IOException
    {
        for (Resource file : new PathMatchingResourcePatternResolver().getResources(
                "classpath*:ru/weldalix/**/server/messages.properties"))
        {
            try (Reader reader = new InputStreamReader(file.getInputStream(), StandardCharsets.UTF_8))
            {
                messages.load(reader);
            }
        }
    }

    public String getMessage(String code, Object... args)
    {
        String message = messages.getProperty(code);
        if (message == null)
        {
            throw new IllegalArgumentException("No message " + code);
        }
        return MessageFormat.format(message, args);
    }
}
