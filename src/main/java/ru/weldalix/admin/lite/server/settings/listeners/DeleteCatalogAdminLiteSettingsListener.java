/*
 * Runs before a catalog is deleted and removes its code from the AdminLite settings. It first
 * checks the stored settings through the service. Only when the code is listed does it load the
 * settings DTO through a dispatch action, drop the code and save the DTO through a second action,
 * so deleting an unlisted catalog triggers no save.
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
import ru.weldalix.metainfo.server.spi.dispatch.catalog.BeforeCatalogDeleteEvent;
import ru.weldalix.metainfo.shared.elements.Catalog;

/**
 * Удаляет каталог из настроек админ-лайт
 *
 */
@Component
public class DeleteCatalogAdminLiteSettingsListener implements ApplicationListener<BeforeCatalogDeleteEvent>
{
    @Inject
    private AdminLiteSettingsService service;
    @Inject
    private SpringContext context;

    @Override
    public void onApplicationEvent(BeforeCatalogDeleteEvent event)
    {
        String catalog = ((Catalog)event.getSource()).getCode();
        if (service.getSettings().getCatalogs().contains(catalog))
        {
            Dispatch dispatch = context.getBean("dispatch", Dispatch.class);
            AdminLiteSettingsDto dto = dispatch.executeExceptionSafe(new GetAdminLiteSettingsAction()).get();

            // The code is removed from the freshly loaded DTO, not from the object returned by the
            // service, and that DTO is what gets saved.
            dto.getCatalogs().remove(catalog);
            dispatch.executeExceptionSafe(new SaveAdminLiteSettingsAction(dto));
        }
    }
}
