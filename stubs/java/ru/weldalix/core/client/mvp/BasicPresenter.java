// Stand-in for the host platform: a presenter over a display: data loaded, then bound; unbinding drops its handlers.
package ru.weldalix.core.client.mvp;

import com.google.gwt.event.shared.EventBus;
import com.google.gwt.event.shared.HandlerRegistration;

import java.util.ArrayList;
import java.util.List;

import ru.weldalix.core.shared.utils.ReadyState;
import ru.weldalix.core.shared.utils.SuccessReadyState;

public abstract class BasicPresenter<D>
{
    protected final D display;
    protected final EventBus eventBus;
    private final List<HandlerRegistration> handlers = new ArrayList<>();
    private boolean dataLoaded;

    protected BasicPresenter(D display, EventBus eventBus)
    {
        this.display = display;
        this.eventBus = eventBus;
    }

    public D getDisplay()
    {
        return display;
    }

    public void bind()
    {
        loadData(new SuccessReadyState());
        onBind();
    }

    public void unbind()
    {
        handlers.forEach(HandlerRegistration::removeHandler);
        handlers.clear();
    }

    /**
     * Whether the data registered by loadData has arrived.
     */
    public boolean isDataLoaded()
    {
        return dataLoaded;
    }

    protected void loadData(SuccessReadyState readyState)
    {
        dataLoaded = true;
    }

    protected void registerData(ReadyState data)
    {
        data.onReady(() -> dataLoaded = true);
    }

    protected void registerHandler(HandlerRegistration handler)
    {
        handlers.add(handler);
    }

    protected abstract void onBind();
}
