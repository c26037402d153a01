// Stand-in for the host platform: a callback that shows a failure as the host's error message.
package ru.weldalix.core.client.mvp;

import com.google.gwt.user.client.rpc.AsyncCallback;

import javax.annotation.Nullable;

import ru.weldalix.core.shared.utils.ReadyState;

public class BasicCallback<T> implements AsyncCallback<T>
{
    @Nullable
    private final ReadyState readyState;

    public BasicCallback()
    {
        this(null);
    }

    public BasicCallback(@Nullable ReadyState readyState)
    {
        this.readyState = readyState;
        if (readyState != null)
        {
            readyState.notReady();
        }
    }

    @Override
    public void onSuccess(T result)
    {
        handleSuccess(result);
        if (readyState != null)
        {
            readyState.ready();
        }
    }

    @Override
    public void onFailure(Throwable caught)
    {
        System.out.println("Error: " + caught.getMessage());
        if (readyState != null)
        {
            readyState.failed();
        }
    }

    protected void handleSuccess(T result)
    {
    }
}
