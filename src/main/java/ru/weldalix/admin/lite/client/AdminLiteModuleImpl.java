/*
 * Starts the "admin-lite" client module. On start it adds the settings presenter provider to the
 * system control blocks registry, then hands the ready state to AdminLiteModuleInitializer, which
 * narrows pages and presenters for non-admin users.
 */
package ru.weldalix.admin.lite.client;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.weldalix.admin.client.administration.SystemControlBlocksRegistry;
import ru.weldalix.admin.lite.client.administration.AdminLiteSettingsPresenter;
import ru.weldalix.core.client.AbstractModule;
import ru.weldalix.core.shared.utils.ReadyState;

public class AdminLiteModuleImpl extends AbstractModule implements AdminLiteModule
{
    @Inject
    private SystemControlBlocksRegistry administration;
    @Inject
    private Provider<AdminLiteSettingsPresenter> adminLiteSettings;
    @Inject
    private AdminLiteModuleInitializer initializer;

    @Override
    public String getCode()
    {
        return "admin-lite";
    }

    @Override
    protected void start(ReadyState readyState)
    {
        initAdministration();
        initializer.init(readyState);
    }

    private void initAdministration()
    {
        // This runs for every user, admins included, because it happens before the role check in
        // AdminLiteModuleInitializer.init.
        administration.addProvider(adminLiteSettings);
    }

}
