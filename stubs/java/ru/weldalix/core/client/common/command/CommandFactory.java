// Stand-in for the host platform: the commands of the client, by code.
package ru.weldalix.core.client.common.command;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Singleton;

import ru.weldalix.common.client.utils.ClosureCommand;

@Singleton
public class CommandFactory
{
    /**
     * An assisted-inject factory; C tells the commands apart.
     */
    public interface CommandProvider<C, P>
    {
        @SuppressWarnings("rawtypes")
        ClosureCommand create(P param);
    }

    private final Map<String, CommandProvider<?, ?>> providers = new HashMap<>();

    public void register(String code, CommandProvider<?, ?> provider)
    {
        providers.put(code, provider);
    }

    @SuppressWarnings("unchecked")
    public <P> ClosureCommand<P> create(String code, P param)
    {
        CommandProvider<?, P> provider = (CommandProvider<?, P>) providers.get(code);
        if (provider == null)
        {
            throw new IllegalArgumentException("No command " + code);
        }
        return provider.create(param);
    }
}
