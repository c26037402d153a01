// Stand-in for the host platform: client data loaded from the server and kept until it changes.
package ru.weldalix.core.client.dao;

import com.google.gwt.event.shared.EventHandler;
import com.google.gwt.event.shared.GwtEvent;
import com.google.gwt.event.shared.HandlerRegistration;
import com.google.gwt.user.client.rpc.AsyncCallback;

import ru.weldalix.core.shared.utils.ReadyState;

public interface AsyncDao<T>
{
    T get();

    /**
     * Loads the data unless it is here already; the ready state waits for it.
     */
    ReadyState load(ReadyState readyState);

    void save(T value, AsyncCallback<T> callback);

    <H extends EventHandler> HandlerRegistration addHandler(GwtEvent.Type<H> type, H handler);
}
