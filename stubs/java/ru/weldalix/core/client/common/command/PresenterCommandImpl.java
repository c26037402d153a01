// Stand-in for the host platform: a command that opens a presenter, which answers the command's callback.
package ru.weldalix.core.client.common.command;

import ru.weldalix.common.client.utils.CallbackDecorator;
import ru.weldalix.core.client.mvp.CallbackPresenter;

public abstract class PresenterCommandImpl<V, R, T> extends BaseCommandImpl<V, R>
{
    protected PresenterCommandImpl(CommandParam<V, R> parentCommandParam)
    {
        super(parentCommandParam);
    }

    @Override
    public void execute(CommandParam<V, R> param)
    {
        CallbackDecorator<T, R> callback = new CallbackDecorator<>(param.getCallback());
        CallbackPresenter<V, T> presenter = getPresenter(param.getValue());
        presenter.init(param.getValue(), callback);
        onExecute(param.getValue(), callback);
        presenter.bind();
    }

    protected abstract CallbackPresenter<V, T> getPresenter(V context);

    public abstract void onExecute(V context, CallbackDecorator<T, R> callback);
}
