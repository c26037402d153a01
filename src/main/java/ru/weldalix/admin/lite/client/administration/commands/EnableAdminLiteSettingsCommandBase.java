/*
 * Behaviour shared by the enable and disable commands. execute flips the enabled flag on
 * dao.get().copy() and saves it, and getIcon returns the same green circle for both. Subclasses
 * supply isPossible and the image code.
 */
package ru.weldalix.admin.lite.client.administration.commands;

import com.google.gwt.resources.client.ImageResource;

import javax.inject.Inject;

import ru.weldalix.admin.lite.client.dao.AdminLiteSettingsAsyncDao;
import ru.weldalix.admin.lite.shared.settings.AdminLiteSettingsDto;
import ru.weldalix.core.client.common.command.BaseCommandImpl;
import ru.weldalix.core.client.common.command.CommandParam;
import ru.weldalix.core.client.mvp.BasicCallback;
import ru.weldalix.core.client.widgets.WidgetResources;

/**
 * Включение/отключение упрощённого режима
 */
public abstract class EnableAdminLiteSettingsCommandBase extends BaseCommandImpl<Void, Void>
{
    /**
     * Protected so that subclasses can read the current state in isPossible.
     */
    @Inject
    protected AdminLiteSettingsAsyncDao dao;

    public EnableAdminLiteSettingsCommandBase(CommandParam<Void, Void> parentCommandParam)
    {
        super(parentCommandParam);
    }

    @Override
    public void execute(CommandParam<Void, Void> context)
    {
        AdminLiteSettingsDto settings = dao.get().copy();
        // Inverts whatever the copy holds, for example true becomes false. The result therefore
        // depends on the state at execute time, not on which subclass runs.
        settings.setEnabled(!settings.isEnabled());

        dao.save(settings, new BasicCallback());
    }

    @Override
    public ImageResource getIcon()
    {
        return WidgetResources.INSTANCE.green_circle();
    }
}
