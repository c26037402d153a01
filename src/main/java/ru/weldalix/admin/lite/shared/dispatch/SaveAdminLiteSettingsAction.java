/*
 * Dispatch action carrying the AdminLite settings to save, and its result is a SimpleResult
 * wrapping the settings DTO.
 */
package ru.weldalix.admin.lite.shared.dispatch;

import net.customware.gwt.dispatch.shared.Action;

import ru.weldalix.admin.lite.shared.settings.AdminLiteSettingsDto;
import ru.weldalix.core.shared.dispatch.SimpleResult;
import ru.weldalix.metainfo.shared.elements.AdminLiteSettings;

/**
 * Команда сохранения настроек админ-лайт
 *
 */
public class SaveAdminLiteSettingsAction implements Action<SimpleResult<AdminLiteSettingsDto>>
{
    private AdminLiteSettings settings;

    /**
     * Needed for serialization, and with this constructor settings stays null, so getSettings
     * returns null.
     */
    public SaveAdminLiteSettingsAction()
    {
    }

    public SaveAdminLiteSettingsAction(AdminLiteSettings settings)
    {
        this.settings = settings;
    }

    public AdminLiteSettings getSettings()
    {
        return settings;
    }
}
