/*
 * Runs before a security group is deleted and strips its code from the AdminLite settings. A
 * lookup in the service's settings decides whether anything is done. When the group is listed, the
 * settings DTO is fetched with one dispatch action, the group code is removed and the DTO is
 * passed to the save action, so deleting an unlisted group writes nothing.
 */
package ru.weldalix.admin.lite.server.settings.listeners;

import javax.inject.Inject;

import org.springframework.context.ApplicationListener;
import org.springframework.stereotype.Component;

import ru.weldalix.admin.lite.server.settings.AdminLiteSettingsService;
import ru.weldalix.admin.lite.shared.dispatch.GetAdminLiteSettingsAction;
import ru.weldalix.admin.lite.shared.dispatch.SaveAdminLiteSettingsAction;
import ru.weldalix.admin.lite.shared.settings.AdminLiteSettingsDto;
import ru.weldalix.core.server.SpringContext;
import ru.weldalix.core.server.dispatch.Dispatch;
import ru.weldalix.metainfo.server.BeforeDelSecurityGroupEvent;
import ru.weldalix.metainfo.shared.elements.sec.Group;

/**
 * Удаляет группу безопасности из настроек админ-лайт
 *
 */
@Component
public class DeleteSecurityGroupAdminLiteSettingsListener implements ApplicationListener<BeforeDelSecurityGroupEvent>
{
    @Inject
    private AdminLiteSettingsService service;
    @Inject
    private SpringContext context;

    @Override
    public void onApplicationEvent(BeforeDelSecurityGroupEvent event)
    {
        String group = ((Group)event.getSource()).getCode();
        if (service.getSettings().getGroups().contains(group))
        {
            Dispatch dispatch = context.getBean("dispatch", Dispatch.class);
            AdminLiteSettingsDto dto = dispatch.executeExceptionSafe(new GetAdminLiteSettingsAction()).get();
            
            // The DTO loaded just above is edited here, not the service's settings, and the result
            // of the save action is not read.
            dto.getGroups().remove(group);
            dispatch.executeExceptionSafe(new SaveAdminLiteSettingsAction(dto));
        }
    }
}
