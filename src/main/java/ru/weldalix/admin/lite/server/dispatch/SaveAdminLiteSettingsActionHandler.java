/*
 * Saves admin-lite settings in a transaction and replies with the re-read settings. When the
 * client sends a DTO, only the four stored fields are copied into a new AdminLiteSettings. The
 * summaries, which the read handler rebuilds, are not part of the saved object. After saving,
 * GetAdminLiteSettingsAction is dispatched so the caller gets the same DTO a plain read would
 * return.
 */
package ru.weldalix.admin.lite.server.dispatch;

import javax.inject.Inject;

import net.customware.gwt.dispatch.server.Dispatch;
import net.customware.gwt.dispatch.server.ExecutionContext;
import net.customware.gwt.dispatch.server.TransactionalActionHandler;
import net.customware.gwt.dispatch.shared.DispatchException;

import org.springframework.stereotype.Component;

import ru.weldalix.admin.lite.server.settings.AdminLiteSettingsService;
import ru.weldalix.admin.lite.shared.dispatch.GetAdminLiteSettingsAction;
import ru.weldalix.admin.lite.shared.dispatch.SaveAdminLiteSettingsAction;
import ru.weldalix.admin.lite.shared.settings.AdminLiteSettingsDto;
import ru.weldalix.core.shared.dispatch.SimpleResult;
import ru.weldalix.metainfo.shared.elements.AdminLiteSettings;

@Component
public class SaveAdminLiteSettingsActionHandler
        extends TransactionalActionHandler<SaveAdminLiteSettingsAction, SimpleResult<AdminLiteSettingsDto>>
{
    @Inject
    private AdminLiteSettingsService service;
    @Inject
    private Dispatch dispatch;

    @Override
    public SimpleResult<AdminLiteSettingsDto> executeInTransaction(SaveAdminLiteSettingsAction action,
            ExecutionContext context) throws DispatchException
    {
        AdminLiteSettings settings = action.getSettings();
        // Any other settings object is saved as received.
        if (settings instanceof AdminLiteSettingsDto)
        {
            settings = transform((AdminLiteSettingsDto) settings);
        }
        service.saveSettings(settings);
        // Reading back through the dispatcher runs the read handler's formatting, so the reply
        // reflects what was just stored.
        return dispatch.execute(new GetAdminLiteSettingsAction());
    }

    /**
     * Copies the enabled flag and the group, catalog and system settings codes; the formatted text
     * and the split catalog lists stay out of the saved object.
     */
    private AdminLiteSettings transform(AdminLiteSettingsDto dto)
    {
        AdminLiteSettings settings = new AdminLiteSettings();
        settings.setEnabled(dto.isEnabled());
        settings.setGroups(dto.getGroups());
        settings.setCatalogs(dto.getCatalogs());
        settings.setSystemSettings(dto.getSystemSettings());
        return settings;
    }
}
