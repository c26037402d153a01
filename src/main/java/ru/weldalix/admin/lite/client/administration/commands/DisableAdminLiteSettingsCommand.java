/*
 * Command that turns the simplified mode off. Toggling and saving come from
 * EnableAdminLiteSettingsCommandBase, and this class only sets when the command is available and
 * its "off" image code.
 */
package ru.weldalix.admin.lite.client.administration.commands;

import com.google.inject.assistedinject.Assisted;

import javax.inject.Inject;

import ru.weldalix.core.client.common.command.CommandParam;

/**
 * Отключение упрощённого режима
 */
public class DisableAdminLiteSettingsCommand extends EnableAdminLiteSettingsCommandBase
{
    @Inject
    public DisableAdminLiteSettingsCommand(@Assisted CommandParam<Void, Void> parentCommandParam)
    {
        super(parentCommandParam);
    }

    @Override
    public boolean isPossible(Object context)
    {
        // The command is available only while the settings from dao.get() report the mode as
        // enabled.
        return dao.get().isEnabled();
    }

    @Override
    protected String getMultiImageCode()
    {
        return "off";
    }
}
