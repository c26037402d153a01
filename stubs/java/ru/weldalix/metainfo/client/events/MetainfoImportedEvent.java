// Stand-in for the host platform: the metainfo was imported; fired on the global event bus.
package ru.weldalix.metainfo.client.events;

import com.google.gwt.event.shared.GwtEvent;

public class MetainfoImportedEvent extends GwtEvent<MetainfoImportedHandler>
{
    private static final Type<MetainfoImportedHandler> TYPE = new Type<>();

    public static Type<MetainfoImportedHandler> getType()
    {
        return TYPE;
    }

    @Override
    public Type<MetainfoImportedHandler> getAssociatedType()
    {
        return TYPE;
    }

    @Override
    protected void dispatch(MetainfoImportedHandler handler)
    {
        handler.onMetainfoImported(this);
    }
}
