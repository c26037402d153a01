/*
 * Registers the factories for the three simplified-mode commands: editing the settings, turning
 * the mode on and turning it off. For each command, GinFactoryModuleBuilder builds a
 * CommandFactory.CommandProvider whose ClosureCommand is the concrete command class. The
 * CommandParam given when a command is created fills the @Assisted argument of that command's
 * constructor.
 */
package ru.weldalix.admin.lite.client.administration.commands;

import com.google.gwt.inject.client.AbstractGinModule;
import com.google.gwt.inject.client.assistedinject.GinFactoryModuleBuilder;
import com.google.inject.TypeLiteral;

import ru.weldalix.common.client.utils.ClosureCommand;
import ru.weldalix.core.client.common.command.CommandFactory;
import ru.weldalix.core.client.common.command.CommandParam;

public class AdminLiteCommandsGinModule extends AbstractGinModule
{
    /**
     * Holds the string codes of the three commands as interface constants, which makes them
     * implicitly public static final.
     */
    public interface AdminLiteCommandCode
    {
        String EDIT = "editAdminLiteSettings";
        String ENABLE = "enableAdminLiteSettings";
        String DISABLE = "disableAdminLiteSettings";
    }

    /**
     * The empty braces make each TypeLiteral an anonymous subclass, which lets Guice capture the
     * provider's full generic type.
     */
    @Override
    protected void configure()
    {
        // редактирование настроек упрощённого режима
        install(new GinFactoryModuleBuilder().implement(ClosureCommand.class, EditAdminLiteSettingsCommand.class)
                .build(new TypeLiteral<CommandFactory.CommandProvider<EditAdminLiteSettingsCommand, CommandParam<Void, Void>>>()
                {}));

        // включение упрощённого режима
        install(new GinFactoryModuleBuilder().implement(ClosureCommand.class, EnableAdminLiteSettingsCommand.class)
                .build(new TypeLiteral<CommandFactory.CommandProvider<EnableAdminLiteSettingsCommand, CommandParam<Void, Void>>>()
                {}));

        // отключение упрощённого режима
        install(new GinFactoryModuleBuilder().implement(ClosureCommand.class, DisableAdminLiteSettingsCommand.class)
                .build(new TypeLiteral<CommandFactory.CommandProvider<DisableAdminLiteSettingsCommand, CommandParam<Void, Void>>>()
                {}));
    }
}
