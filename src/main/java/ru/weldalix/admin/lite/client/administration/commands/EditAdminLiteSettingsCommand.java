/*
 * Command that opens the settings editor, handing PresenterCommandImpl an
 * EditAdminLiteSettingsPresenter taken from the injected provider in getPresenter.
 */
package ru.weldalix.admin.lite.client.administration.commands;

import com.google.gwt.resources.client.ImageResource;
import com.google.inject.assistedinject.Assisted;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.weldalix.common.client.utils.CallbackDecorator;
import ru.weldalix.core.client.common.command.CommandParam;
import ru.weldalix.core.client.common.command.PresenterCommandImpl;
import ru.weldalix.core.client.mvp.CallbackPresenter;

/**
 * Команда изменения настроек упрощённого режима
 */
public class EditAdminLiteSettingsCommand extends PresenterCommandImpl<Void, Void, Void>
{
    /**
     * A Provider is injected instead of an instance, so a presenter is obtained only when
     * getPresenter is called.
     */
    @Inject
    private Provider<EditAdminLiteSettingsPresenter> editPresenterProvider;

    @Inject
    public EditAdminLiteSettingsCommand(@Assisted CommandParam<Void, Void> parentCommandParam)
    {
        super(parentCommandParam);
    }

    @Override
    protected String getMultiImageCode()
    {
        return "edit";
    }

    @Override
    public ImageResource getIcon()
    {
        // Returns no icon, while the enable and disable commands return a green circle.
        return null;
    }

    @Override
    protected CallbackPresenter<Void, Void> getPresenter(Void context)
    {
        return editPresenterProvider.get();
    }

    /**
     * Empty, because EditAdminLiteSettingsPresenter does the editing and saving itself.
     */
    @Override
    public void onExecute(Void context, CallbackDecorator<Void, Void> callback)
    {
    }
}
