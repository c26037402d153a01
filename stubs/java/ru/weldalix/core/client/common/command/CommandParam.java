// Stand-in for the host platform: what a command runs with: a value and a callback for its result.
package ru.weldalix.core.client.common.command;

import com.google.gwt.user.client.rpc.AsyncCallback;

import javax.annotation.Nullable;

public class CommandParam<V, R>
{
    @Nullable
    private final V value;
    @Nullable
    private final AsyncCallback<R> callback;

    public CommandParam(@Nullable V value, @Nullable AsyncCallback<R> callback)
    {
        this.value = value;
        this.callback = callback;
    }

    @Nullable
    public V getValue()
    {
        return value;
    }

    @Nullable
    public AsyncCallback<R> getCallback()
    {
        return callback;
    }
}
