// Stand-in for the host platform: an AsyncDao that fires DataUpdateEvent on its own bus when its data changes.
package ru.weldalix.core.client.dao;

import com.google.gwt.event.shared.EventBus;
import com.google.gwt.event.shared.EventHandler;
import com.google.gwt.event.shared.GwtEvent;
import com.google.gwt.event.shared.HandlerRegistration;
import com.google.gwt.event.shared.SimpleEventBus;
import com.google.gwt.user.client.rpc.AsyncCallback;

import ru.weldalix.common.client.utils.CallbackDecorator;
import ru.weldalix.core.client.dao.events.DataUpdateEvent;
import ru.weldalix.core.client.mvp.BasicCallback;
import ru.weldalix.core.shared.utils.ReadyState;

public abstract class BasicAsyncDao<T> implements AsyncDao<T>
{
    protected T data;
    protected final EventBus eventBus = new SimpleEventBus();

    @Override
    public T get()
    {
        return data;
    }

    @Override
    public ReadyState load(ReadyState readyState)
    {
        if (data == null)
        {
            load(new BasicCallback<T>(readyState)
            {
                @Override
                protected void handleSuccess(T result)
                {
                    update(result);
                }
            });
        }
        return readyState;
    }

    @Override
    public void save(T value, AsyncCallback<T> callback)
    {
        onSave(value, new CallbackDecorator<T, T>(callback)
        {
            @Override
            public void onSuccess(T saved)
            {
                update(saved);
                super.onSuccess(saved);
            }
        });
    }

    @Override
    public <H extends EventHandler> HandlerRegistration addHandler(GwtEvent.Type<H> type, H handler)
    {
        return eventBus.addHandler(type, handler);
    }

    private void update(T value)
    {
        data = value;
        eventBus.fireEvent(new DataUpdateEvent<T>(value));
    }

    protected abstract void load(AsyncCallback<T> callback);

    protected abstract void onSave(T value, AsyncCallback<T> callback);
}
