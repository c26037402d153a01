// Stand-in for the host platform: hands the value of a SimpleResult on.
package ru.weldalix.common.client.utils;

import com.google.gwt.user.client.rpc.AsyncCallback;

import ru.weldalix.core.shared.dispatch.SimpleResult;

public class SimpleResultCallbackDecorator<T> extends CallbackDecorator<SimpleResult<T>, T>
{
    public SimpleResultCallbackDecorator(AsyncCallback<T> callback)
    {
        super(callback);
    }

    @Override
    protected T apply(SimpleResult<T> result)
    {
        return result.get();
    }
}
