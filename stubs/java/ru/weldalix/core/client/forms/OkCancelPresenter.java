// Stand-in for the host platform: a dialog presenter with OK and Cancel; Cancel closes it.
package ru.weldalix.core.client.forms;

import com.google.gwt.event.shared.EventBus;
import com.google.gwt.user.client.rpc.AsyncCallback;

import ru.weldalix.core.client.mvp.BasicCallback;
import ru.weldalix.core.client.mvp.BasicPresenter;

public abstract class OkCancelPresenter<D extends PropertyDialogDisplay> extends BasicPresenter<D>
{
    protected OkCancelPresenter(D display, EventBus eventBus)
    {
        super(display, eventBus);
    }

    public abstract void onApply();

    @Override
    protected void onBind()
    {
        display.setButtons(this::onApply, this::unbind);
    }

    @Override
    public void unbind()
    {
        super.unbind();
        display.destroy();
    }

    protected void setCaption(String caption)
    {
        display.setCaption(caption);
    }

    /**
     * Closes the dialog once the work succeeds.
     */
    protected <T> AsyncCallback<T> unbindCallback()
    {
        return new BasicCallback<T>()
        {
            @Override
            protected void handleSuccess(T result)
            {
                unbind();
            }
        };
    }
}
