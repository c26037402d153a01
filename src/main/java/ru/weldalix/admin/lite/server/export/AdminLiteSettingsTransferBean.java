/*
 * Exposes the admin-lite settings to the metainfo export and import mechanism. Export returns the
 * current settings from the settings service and ignores the options string. Import does not write
 * the settings itself; it dispatches a save action that carries them.
 */
package ru.weldalix.admin.lite.server.export;

import javax.inject.Inject;

import org.springframework.stereotype.Component;

import ru.weldalix.admin.lite.server.settings.AdminLiteSettingsServiceImpl;
import ru.weldalix.admin.lite.shared.dispatch.SaveAdminLiteSettingsAction;
import ru.weldalix.core.server.dispatch.Dispatch;
import ru.weldalix.core.server.export.MetainfoTransfer;
import ru.weldalix.metainfo.shared.elements.AdminLiteSettings;

@Component
public class AdminLiteSettingsTransferBean implements MetainfoTransfer<AdminLiteSettings>
{
    @Inject
    private AdminLiteSettingsServiceImpl service;

    @Inject
    private Dispatch dispatch;

    @Override
    public AdminLiteSettings exportObject(String options)
    {
        // Every export returns the same current settings, whatever options are passed.
        return service.getSettings();
    }

    public Class<AdminLiteSettings> getValueClass()
    {
        return AdminLiteSettings.class;
    }

    public boolean hasExportObject()
    {
        return true;
    }

    @Override
    public void importObject(AdminLiteSettings settings)
    {
        // The save goes through the dispatch layer instead of the service, so it takes the same
        // path as a save issued by that action.
        dispatch.executeExceptionSafe(new SaveAdminLiteSettingsAction(settings));
    }

}
