// Stand-in for the host platform: the base of the toolbar commands.
package ru.weldalix.core.client.common.command;

import com.google.gwt.resources.client.ImageResource;

import ru.weldalix.common.client.utils.ClosureCommand;

public abstract class BaseCommandImpl<V, R> implements ClosureCommand<CommandParam<V, R>>
{
    /**
     * The button that runs the command hands its parameter to execute, so this one is not kept.
     */
    protected BaseCommandImpl(CommandParam<V, R> parentCommandParam)
    {
    }

    @Override
    public boolean isPossible(Object context)
    {
        return true;
    }

    public abstract ImageResource getIcon();

    protected abstract String getMultiImageCode();
}
