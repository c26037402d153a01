// Stand-in for the host platform: hears MetainfoImportedEvent.
package ru.weldalix.metainfo.client.events;

import com.google.gwt.event.shared.EventHandler;

public interface MetainfoImportedHandler extends EventHandler
{
    void onMetainfoImported(MetainfoImportedEvent event);
}
