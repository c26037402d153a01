/*
 * Sets up GIN bindings for the admin-lite client by pulling in the command bindings module and
 * creating the initializer eagerly.
 */
package ru.weldalix.admin.lite.client;

import com.google.gwt.inject.client.AbstractGinModule;

import ru.weldalix.admin.lite.client.administration.commands.AdminLiteCommandsGinModule;

public class AdminLiteGinModule extends AbstractGinModule
{

    @Override
    protected void configure()
    {
        install(new AdminLiteCommandsGinModule());
        // Eager creation runs AdminLiteInitializer's injected method when the injector starts,
        // which registers the commands.
        bind(AdminLiteInitializer.class).asEagerSingleton();
    }

}
