// Stand-in for the host platform: hears a DAO's DataUpdateEvent.
package ru.weldalix.core.client.dao.events;

import com.google.gwt.event.shared.EventHandler;

public interface DataUpdateEventHandler extends EventHandler
{
    @SuppressWarnings("rawtypes")
    void onUpdateData(DataUpdateEvent event);
}
