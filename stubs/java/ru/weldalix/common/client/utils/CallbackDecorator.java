// Stand-in for the host platform: hands a result on to another callback, if there is one.
package ru.weldalix.common.client.utils;

import com.google.gwt.user.client.rpc.AsyncCallback;

import javax.annotation.Nullable;

public class CallbackDecorator<T, R> implements AsyncCallback<T>
{
    @Nullable
    private final AsyncCallback<R> callback;

    public CallbackDecorator(@Nullable AsyncCallback<R> callback)
    {
        this.callback = callback;
    }

    @Override
    public void onSuccess(T result)
    {
        if (callback != null)
        {
            callback.onSuccess(apply(result));
        }
    }

    @Override
    public void onFailure(Throwable caught)
    {
        if (callback != null)
        {
            callback.onFailure(caught);
        }
    }

    @SuppressWarnings("unchecked")
    protected R apply(T result)
    {
        return (R) result;
    }
}
