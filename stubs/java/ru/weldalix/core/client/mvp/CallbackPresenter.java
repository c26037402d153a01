// Stand-in for the host platform: a presenter that a command opens and that answers its callback.
package ru.weldalix.core.client.mvp;

import com.google.gwt.user.client.rpc.AsyncCallback;

public interface CallbackPresenter<C, R>
{
    void init(C context, AsyncCallback<R> callback);

    void bind();
}
