/*
 * Restricts the admin interface for a non-admin user. init does nothing for admins, or when the
 * admin interface is not allowed. Otherwise it requests the admin-lite settings asynchronously
 * and, on success, first opens the allowed places and then narrows shared presenter settings
 * objects in place. Because those objects are shared, the restrictions reach whichever presenters
 * read them later. The ready state goes into the callback, so module readiness is linked to the
 * settings request.
 */
package ru.weldalix.admin.lite.client;

import com.google.common.base.Preconditions;
import com.google.common.collect.Sets;

import javax.inject.Inject;

import ru.weldalix.admin.client.AdminMessages;
import ru.weldalix.admin.client.navtree.metainfo.catalog.CatalogSubTreePresenterSettings;
import ru.weldalix.admin.client.settings.SettingsRegistry;
import ru.weldalix.admin.lite.client.metainfo.AdminLiteMetainfoServiceAsync;
import ru.weldalix.admin.lite.shared.settings.AdminLiteSettingsDto;
import ru.weldalix.core.client.SecurityHelper;
import ru.weldalix.core.client.TabIconsPresenterSettings;
import ru.weldalix.core.client.mvp.BasicCallback;
import ru.weldalix.core.shared.utils.ReadyState;
import ru.weldalix.metainfo.client.eventaction.EventActionsPresenterSettings;
import ru.weldalix.metainfo.shared.eventaction.ActionType;
import ru.weldalix.metainfoadmin.client.catalog.CatalogPresenterSettings;
import ru.weldalix.metainfoadmin.client.catalog.CatalogsPresenterSettings;
import ru.weldalix.metainfoadmin.client.interfaze.InterfaceSettingsPlace;
import ru.weldalix.metainfoadmin.client.interfaze.InterfaceSettingsPresenterSettings;
import ru.weldalix.metainfoadmin.client.scheduler.SchedulerTasksPresenterSettings;

public class AdminLiteModuleInitializer
{
    @Inject
    private SecurityHelper securityHelper;
    @Inject
    private CatalogSubTreePresenterSettings catalogTreeSettings;
    @Inject
    private CatalogPresenterSettings catalogPresenterSettings;
    @Inject
    private CatalogsPresenterSettings catalogsSettings;
    @Inject
    private EventActionsPresenterSettings eventActionsSettings;
    @Inject
    private InterfaceSettingsPresenterSettings interfaceSettings;
    @Inject
    private SettingsRegistry settingsRegistry;
    @Inject
    private AdminMessages adminMessages;
    @Inject
    private SchedulerTasksPresenterSettings schedulerTasks;
    @Inject
    private TabIconsPresenterSettings iconsSettings;
    @Inject
    private AdminLiteMetainfoServiceAsync metainfoService;
    @Inject
    private AdminLitePlacesInitializer placesInitializer;

    public void init(ReadyState readyState)
    {
//если пользователь - admin или не используется admin-lite, то ничего не делаем
        if (securityHelper.getCurrentUser().isAdmin() || !securityHelper.isAdminInterfaceAllowed())
        {
            return;
        }

        // The request is asynchronous, so places and presenter restrictions take effect only once
        // handleSuccess runs.
        metainfoService.getAdminLiteSettings(new BasicCallback<AdminLiteSettingsDto>(
                readyState)
        {
            @Override
            protected void handleSuccess(AdminLiteSettingsDto settings)
            {
                // Places are opened before the presenter flags are set, and both steps read the
                // same settings object.
                placesInitializer.init(settings);
                initPresenters(settings);
            }
        });
    }

    /**
     * Turns presenter features off and limits the listed data to what the settings allow. Catalog
     * trees and lists show only the codes from getCatalogs(), and the system or user branch
     * appears only when its list is non-empty. For example, an empty user catalog list with one
     * system catalog shows just the system branch.
     */
    private void initPresenters(AdminLiteSettingsDto settings)
    {
        catalogTreeSettings.setWithAddCatalog(false);
        // Sets.newHashSet copies the list, so the DTO keeps its own list and duplicate codes
        // collapse.
        catalogTreeSettings.setEnabledCatalogs(Sets.newHashSet(settings.getCatalogs()));
        catalogTreeSettings.setWithSystem(!settings.getSystemCatalogs().isEmpty());
        catalogTreeSettings.setWithUser(!settings.getUserCatalogs().isEmpty());

        catalogsSettings.setEnabledCatalogs(Sets.newHashSet(settings.getCatalogs()));
        catalogsSettings.setWithSystem(!settings.getSystemCatalogs().isEmpty());
        catalogsSettings.setWithUser(!settings.getUserCatalogs().isEmpty());

        catalogPresenterSettings.setWithInfo(false);

        // Only notification actions are listed, and the add, delete, edit and link controls are
        // all off, so the list is read-only.
        eventActionsSettings.setActionTypes(Sets.newHashSet(ActionType.NotificationEventAction));
        eventActionsSettings.setWithAdd(false);
        eventActionsSettings.setWithDelete(false);
        eventActionsSettings.setWithEdit(false);
        eventActionsSettings.setWithLinks(false);

        interfaceSettings.setWithAdminTheme(false);
        interfaceSettings.setWithNavigation(false);

        // checkNotNull throws NullPointerException if the interface settings page is missing from
        // the registry. When it is present, its title is replaced with the admin message.
        Preconditions.checkNotNull(settingsRegistry.getSystemSetting(InterfaceSettingsPlace.INSTANCE)).setTitle(adminMessages.interfaze());

        // The scheduler shows only tasks of type ReceiveMailTask.
        schedulerTasks.setTypes(Sets.newHashSet("ReceiveMailTask"));

        iconsSettings.setHomeClickable(false);
    }
}
