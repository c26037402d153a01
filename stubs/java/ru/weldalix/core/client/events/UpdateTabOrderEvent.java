// Stand-in for the host platform: asks the page to order its tab stops anew.
package ru.weldalix.core.client.events;

import com.google.gwt.event.shared.EventHandler;
import com.google.gwt.event.shared.GwtEvent;

public class UpdateTabOrderEvent extends GwtEvent<UpdateTabOrderEvent.Handler>
{
    public interface Handler extends EventHandler
    {
        void onUpdateTabOrder(UpdateTabOrderEvent event);
    }

    private static final Type<Handler> TYPE = new Type<>();

    /**
     * The text host has no tab stops, so whether to focus the first field is not kept.
     */
    public UpdateTabOrderEvent(boolean focusFirst)
    {
    }

    @Override
    public Type<Handler> getAssociatedType()
    {
        return TYPE;
    }

    @Override
    protected void dispatch(Handler handler)
    {
        handler.onUpdateTabOrder(this);
    }
}
