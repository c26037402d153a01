/*
 * During the check that precedes deleting a security group, adds a localized message naming the
 * group when its code is listed in the AdminLite settings. Nothing is added for an unlisted group.
 */
package ru.weldalix.admin.lite.server.settings.listeners;

import javax.inject.Inject;

import org.springframework.context.ApplicationListener;
import org.springframework.stereotype.Component;

import ru.weldalix.admin.lite.server.settings.AdminLiteSettingsService;
import ru.weldalix.core.server.util.MessageFacade;
import ru.weldalix.metainfo.server.ValidateDeleteSecurityGroupEvent;
import ru.weldalix.metainfo.shared.elements.sec.Group;

/**
 * Сообщает при проверке удаления группы безопасности, что она используется в настройках админ-лайт
 *
 */
@Component
public class ValidateDeleteSecurityGroupEventListener implements ApplicationListener<ValidateDeleteSecurityGroupEvent>
{
    @Inject
    private AdminLiteSettingsService service;
    @Inject
    private MessageFacade messages;

    @Override
    public void onApplicationEvent(ValidateDeleteSecurityGroupEvent event)
    {
        Group group = (Group)event.getSource();

        if (service.getSettings().getGroups().contains(group.getCode()))
        {
            // The matching is done by group code, but the message under
            // "ValidateDeleteSecurityGroupEvent.message" receives the group title.
            event.addMessage(messages.getMessage("ValidateDeleteSecurityGroupEvent.message", group.getTitle()));
        }
    }
}
