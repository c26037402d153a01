// Stand-in for the host platform: the base of the toolbar commands.
package ru.weldalix.core.client.common.command;

import com.google.gwt.resources.client.ImageResource;

import ru.weldalix.common.client.utils.ClosureCommand;

public abstract class BaseCommandImpl<V, R> implements ClosureCommand<CommandParam<V, R>>
{
    protected final CommandParam<V, R> parentCommandParam;

    protected BaseCommandImpl(CommandParam<V, R> parentCommandParam)
    {
        this.parentCommandParam = parentCommandParam;
    }

    @Override
    public boolean isPossible(Object context)
    {
        return true;
    }

    public abstract ImageResource getIcon();

    protected abstract String getMultiImageCode();
}
