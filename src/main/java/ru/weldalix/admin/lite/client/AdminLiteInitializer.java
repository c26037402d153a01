/*
 * Registers the edit, enable and disable admin-lite settings commands with the shared command
 * factory, each under its command code. Registration happens through GIN method injection, so it
 * runs when the eager singleton binding in AdminLiteGinModule creates this object.
 */
package ru.weldalix.admin.lite.client;

import javax.inject.Inject;

import ru.weldalix.admin.lite.client.administration.commands.AdminLiteCommandsGinModule.AdminLiteCommandCode;
import ru.weldalix.admin.lite.client.administration.commands.DisableAdminLiteSettingsCommand;
import ru.weldalix.admin.lite.client.administration.commands.EditAdminLiteSettingsCommand;
import ru.weldalix.admin.lite.client.administration.commands.EnableAdminLiteSettingsCommand;
import ru.weldalix.core.client.common.command.CommandFactory;
import ru.weldalix.core.client.common.command.CommandFactory.CommandProvider;
import ru.weldalix.core.client.common.command.CommandParam;

public class AdminLiteInitializer
{
    /**
     * All three providers use CommandParam<Void, Void>, which matches the parameter the settings
     * presenter passes with each toolbar button.
     */
    @Inject
    protected void initCommandFactory(CommandFactory factory, CommandProvider<EditAdminLiteSettingsCommand, CommandParam<Void, Void>> edit,
            CommandProvider<EnableAdminLiteSettingsCommand, CommandParam<Void, Void>> enable,
            CommandProvider<DisableAdminLiteSettingsCommand, CommandParam<Void, Void>> disable)
    {
        factory.register(AdminLiteCommandCode.EDIT, edit);
        factory.register(AdminLiteCommandCode.ENABLE, enable);
        factory.register(AdminLiteCommandCode.DISABLE, disable);
    }

}
