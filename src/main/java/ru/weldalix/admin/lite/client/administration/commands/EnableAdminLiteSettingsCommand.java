/*
 * Command that turns the simplified mode on. Toggling and saving come from
 * EnableAdminLiteSettingsCommandBase, and this class only sets when the command is available and
 * its "on" image code.
 */
package ru.weldalix.admin.lite.client.administration.commands;

import com.google.inject.assistedinject.Assisted;

import javax.inject.Inject;

import ru.weldalix.core.client.common.command.CommandParam;

/**
 * Включение упрощённого режима
 */
public class EnableAdminLiteSettingsCommand extends EnableAdminLiteSettingsCommandBase
{
    @Inject
    public EnableAdminLiteSettingsCommand(@Assisted CommandParam<Void, Void> parentCommandParam)
    {
        super(parentCommandParam);
    }

    @Override
    public boolean isPossible(Object context)
    {
        // The command is available only while the settings from dao.get() report the mode as
        // disabled.
        return !dao.get().isEnabled();
    }

    @Override
    protected String getMultiImageCode()
    {
        return "on";
    }
}
