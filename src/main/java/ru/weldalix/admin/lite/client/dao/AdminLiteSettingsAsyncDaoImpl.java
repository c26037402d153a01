/*
 * Client-side holder of the admin-lite settings that keeps a cached copy in sync with the server.
 * Loading and saving go through AdminLiteMetainfoServiceAsync, whose callbacks receive the
 * settings as the server returns them. Whenever the global event bus reports a metainfo import,
 * the settings are fetched again, stored in the inherited data field and announced with a
 * DataUpdateEvent, so listeners see changes made by the import.
 */
package ru.weldalix.admin.lite.client.dao;

import com.google.gwt.event.shared.EventBus;
import com.google.gwt.user.client.rpc.AsyncCallback;

import javax.inject.Inject;
import javax.inject.Singleton;

import ru.weldalix.admin.lite.client.metainfo.AdminLiteMetainfoServiceAsync;
import ru.weldalix.admin.lite.shared.settings.AdminLiteSettingsDto;
import ru.weldalix.core.client.dao.BasicAsyncDao;
import ru.weldalix.core.client.dao.events.DataUpdateEvent;
import ru.weldalix.core.client.mvp.BasicCallback;
import ru.weldalix.metainfo.client.events.MetainfoImportedEvent;
import ru.weldalix.metainfo.client.events.MetainfoImportedHandler;

/**
 * One instance per injector, so the constructor's handler registration happens once for that
 * injector.
 */
@Singleton
public class AdminLiteSettingsAsyncDaoImpl extends BasicAsyncDao<AdminLiteSettingsDto>
        implements AdminLiteSettingsAsyncDao, MetainfoImportedHandler
{
    @Inject
    private AdminLiteMetainfoServiceAsync service;

    @Inject
    protected AdminLiteSettingsAsyncDaoImpl(EventBus globalEventBus)
    {
        // Registering here ties refresh-on-import to object creation; the handler stays on the
        // global bus for the whole life of this instance.
        globalEventBus.addHandler(MetainfoImportedEvent.getType(), this);
    }

    @Override
    public void onMetainfoImported(MetainfoImportedEvent event)
    {
        // Only success is overridden; a failed reload leaves the cached data as it was and is
        // handled by BasicCallback.
        service.getAdminLiteSettings(new BasicCallback<AdminLiteSettingsDto>()
        {
            @Override
            protected void handleSuccess(AdminLiteSettingsDto settings)
            {
                // The cache is replaced before the event fires, so code reacting to the event that
                // reads data gets the new settings.
                data = settings;
                eventBus.fireEvent(new DataUpdateEvent<AdminLiteSettingsDto>(data));
            }
        });
    }

    /**
     * Fetch step used by BasicAsyncDao; the caller's callback is passed straight to the service
     * with no caching here.
     */
    @Override
    protected void load(AsyncCallback<AdminLiteSettingsDto> callback)
    {
        service.getAdminLiteSettings(callback);
    }

    /**
     * The callback receives the settings the server sends back after saving, not the object that
     * was sent.
     */
    @Override
    protected void onSave(AdminLiteSettingsDto settings, AsyncCallback<AdminLiteSettingsDto> callback)
    {
        service.saveAdminLiteSettings(settings, callback);
    }
}
