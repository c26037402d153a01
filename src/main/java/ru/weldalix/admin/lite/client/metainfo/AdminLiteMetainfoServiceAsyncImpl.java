/*
 * Sends admin-lite settings requests to the server as gwt-dispatch actions. Each call builds a
 * fresh action and wraps the caller's callback in SimpleResultCallbackDecorator, which lets a
 * plain settings callback stand in for the callback the dispatch expects. No state is kept between
 * calls.
 */
package ru.weldalix.admin.lite.client.metainfo;

import com.google.gwt.user.client.rpc.AsyncCallback;

import javax.inject.Inject;
import javax.inject.Singleton;

import net.customware.gwt.dispatch.client.DispatchAsync;

import ru.weldalix.admin.lite.shared.dispatch.GetAdminLiteSettingsAction;
import ru.weldalix.admin.lite.shared.dispatch.SaveAdminLiteSettingsAction;
import ru.weldalix.admin.lite.shared.settings.AdminLiteSettingsDto;
import ru.weldalix.common.client.utils.SimpleResultCallbackDecorator;

@Singleton
public class AdminLiteMetainfoServiceAsyncImpl implements AdminLiteMetainfoServiceAsync
{
    @Inject
    private DispatchAsync dispatch;

    @Override
    public void getAdminLiteSettings(AsyncCallback<AdminLiteSettingsDto> callback)
    {
        // The action carries no parameters; the server reads the stored settings and formats them.
        dispatch.execute(new GetAdminLiteSettingsAction(), new SimpleResultCallbackDecorator<>(callback));
    }

    @Override
    public void saveAdminLiteSettings(AdminLiteSettingsDto settings, AsyncCallback<AdminLiteSettingsDto> callback)
    {
        // The server saves and then re-reads the settings, so the callback gets a DTO with freshly
        // built formatted fields.
        dispatch.execute(new SaveAdminLiteSettingsAction(settings), new SimpleResultCallbackDecorator<>(callback));
    }
}
