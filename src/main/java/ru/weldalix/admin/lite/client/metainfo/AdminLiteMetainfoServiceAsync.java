/*
 * Asynchronous client calls for reading and saving admin-lite settings, each reporting its outcome
 * through a GWT AsyncCallback.
 */
package ru.weldalix.admin.lite.client.metainfo;

import com.google.gwt.user.client.rpc.AsyncCallback;
import com.google.inject.ImplementedBy;

import ru.weldalix.admin.lite.shared.settings.AdminLiteSettingsDto;

/**
 * Guice binds this interface to AdminLiteMetainfoServiceAsyncImpl when no explicit binding exists.
 */
@ImplementedBy(AdminLiteMetainfoServiceAsyncImpl.class)
public interface AdminLiteMetainfoServiceAsync
{
    /**
     * Использовать {@link AdminLiteSettingsAsyncDao}
     */
    void getAdminLiteSettings(AsyncCallback<AdminLiteSettingsDto> callback);

    /**
     * Использовать {@link AdminLiteSettingsAsyncDao}
     */
    void saveAdminLiteSettings(AdminLiteSettingsDto settings, AsyncCallback<AdminLiteSettingsDto> callback);
}
