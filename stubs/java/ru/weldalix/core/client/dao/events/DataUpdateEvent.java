// Stand-in for the host platform: a DAO's data has changed.
package ru.weldalix.core.client.dao.events;

import com.google.gwt.event.shared.GwtEvent;

public class DataUpdateEvent<T> extends GwtEvent<DataUpdateEventHandler>
{
    private static final Type<DataUpdateEventHandler> TYPE = new Type<>();

    /**
     * Handlers read the new data from the DAO itself.
     */
    public DataUpdateEvent(T data)
    {
    }

    public static Type<DataUpdateEventHandler> getType()
    {
        return TYPE;
    }

    @Override
    public Type<DataUpdateEventHandler> getAssociatedType()
    {
        return TYPE;
    }

    @Override
    protected void dispatch(DataUpdateEventHandler handler)
    {
        handler.onUpdateData(this);
    }
}
