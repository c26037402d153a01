// Stand-in for the host platform: what GWT.create makes of Messages and ClientBundle interfaces, here from
// their files on the classpath.
package ru.weldalix.host;

import com.google.gwt.i18n.client.LocalizableResource;
import com.google.gwt.resources.client.ClientBundle.Source;
import com.google.gwt.resources.client.CssResource.ClassName;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import javax.annotation.Nullable;

public final class GwtCreate
{
    private GwtCreate()
    {
    }

    @SuppressWarnings("unchecked")
    public static <T> T create(Class<T> type)
    {
        return (T) proxy(type, LocalizableResource.class.isAssignableFrom(type) ? messages(type) : bundle(type));
    }

    private static Object proxy(Class<?> type, InvocationHandler handler)
    {
        return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, handler);
    }

    /**
     * Each message from the .properties file beside the interface; like GWT's compiler, it refuses a
     * method that has no message there.
     */
    private static InvocationHandler messages(Class<?> type)
    {
        // GWT also reads @DefaultMessage and @Key and picks the locale's file; this reads only the
        // default .properties file, keyed by method name.
        Properties texts = new Properties();
        try (Reader reader = new InputStreamReader(open(type.getName().replace('.', '/') + ".properties"),
                StandardCharsets.UTF_8))
        {
            texts.load(reader);
        }
        catch (IOException e)
        {
            throw new UncheckedIOException(e);
        }
        for (Method method : type.getMethods())
        {
            if (!texts.containsKey(method.getName()))
            {
                throw new IllegalStateException("No message " + method.getName() + " for " + type.getName());
            }
        }
        return (proxy, method, args) -> MessageFormat.format(texts.getProperty(method.getName()),
                args == null ? new Object[0] : args);
    }

    /**
     * One resource for each method; a stylesheet is the file that @Source names.
     */
    private static InvocationHandler bundle(Class<?> type)
    {
        Map<Method, Object> resources = new HashMap<>();
        for (Method method : type.getMethods())
        {
            Source source = method.getAnnotation(Source.class);
            // GWT resolves @Source against the interface's package and, without @Source, finds a
            // file named after the method; here the path is taken from the classpath root, or left
            // null.
            resources.put(method, proxy(method.getReturnType(), resource(method.getName(), source == null ? null : source.value()[0])));
        }
        return (proxy, method, args) -> resources.get(method);
    }

    private static InvocationHandler resource(String name, @Nullable String path)
    {
        boolean[] injected = {false};
        return (proxy, method, args) ->
        {
            switch (method.getName())
            {
                case "getName":
                    return name;
                case "getText":
                    return text(path);
                case "ensureInjected":
                    text(path);
                    boolean first = !injected[0];
                    injected[0] = true;
                    return first;
                default:
                    ClassName className = method.getAnnotation(ClassName.class);
                    if (method.getReturnType() != String.class)
                    {
                        throw new UnsupportedOperationException(method.getName() + " of " + name);
                    }
                    return className == null ? method.getName() : className.value();
            }
        };
    }

    private static String text(@Nullable String path) throws IOException
    {
        try (InputStream in = open(path))
        {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static InputStream open(@Nullable String path)
    {
        InputStream in = path == null ? null : GwtCreate.class.getClassLoader().getResourceAsStream(path);
        if (in == null)
        {
            throw new IllegalStateException("Missing resource " + path);
        }
        return in;
    }
}
