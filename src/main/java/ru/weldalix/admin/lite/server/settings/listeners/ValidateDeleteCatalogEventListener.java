/*
 * During the check that precedes deleting a catalog, adds a localized message naming the catalog
 * when its code appears in the AdminLite settings. Nothing is added for a catalog that is not
 * listed.
 */
package ru.weldalix.admin.lite.server.settings.listeners;

import javax.inject.Inject;

import org.springframework.context.ApplicationListener;
import org.springframework.stereotype.Component;

import ru.weldalix.admin.lite.server.settings.AdminLiteSettingsService;
import ru.weldalix.core.server.util.MessageFacade;
import ru.weldalix.metainfo.server.spi.dispatch.catalog.ValidateDeleteCatalogEvent;
import ru.weldalix.metainfo.shared.elements.Catalog;

/**
 * Сообщает при проверке удаления каталога, что он используется в настройках админ-лайт
 *
 */
@Component
public class ValidateDeleteCatalogEventListener implements ApplicationListener<ValidateDeleteCatalogEvent>
{
    @Inject
    private AdminLiteSettingsService service;
    @Inject
    private MessageFacade messages;

    @Override
    public void onApplicationEvent(ValidateDeleteCatalogEvent event)
    {
        Catalog catalog = (Catalog)event.getSource();

        if (service.getSettings().getCatalogs().contains(catalog.getCode()))
        {
            // The message under the key "ValidateDeleteCatalogEvent.message" receives the catalog
            // title as its argument, not the code that was matched.
            event.addMessage(messages.getMessage("ValidateDeleteCatalogEvent.message", catalog.getTitle()));
        }
    }
}
