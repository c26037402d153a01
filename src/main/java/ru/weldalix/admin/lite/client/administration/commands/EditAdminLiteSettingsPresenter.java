/*
 * Shows an OK/Cancel property dialog with two caption labels and three multi-select lists, fills
 * the lists with choices from the server and saves the selection into the simplified-mode
 * settings. On bind it adds the properties to the display in a fixed order, then sends
 * GetEditAdminLiteSettingsValuesAction. Only when that answer arrives does it add the items,
 * select the current values from dao.get() and show the dialog. On apply it writes the chosen
 * codes into the result of dao.get().copy() and passes it to dao.save with unbindCallback(). init
 * does nothing, so the dialog's content depends only on onBind.
 */
package ru.weldalix.admin.lite.client.administration.commands;

import com.google.common.collect.Lists;
import com.google.gwt.event.shared.EventBus;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.ArrayList;
import java.util.Collection;

import javax.inject.Inject;
import javax.inject.Named;

import net.customware.gwt.dispatch.client.DispatchAsync;

import ru.weldalix.admin.client.AdminMessages;
import ru.weldalix.admin.lite.client.administration.AdminLiteSettingsMessages;
import ru.weldalix.admin.lite.client.dao.AdminLiteSettingsAsyncDao;
import ru.weldalix.admin.lite.client.widgets.AdminLiteResources;
import ru.weldalix.admin.lite.shared.dispatch.AdminLiteSettingsValuesResponse;
import ru.weldalix.admin.lite.shared.dispatch.GetEditAdminLiteSettingsValuesAction;
import ru.weldalix.admin.lite.shared.settings.AdminLiteSettingsDto;
import ru.weldalix.core.client.events.UpdateTabOrderEvent;
import ru.weldalix.core.client.forms.OkCancelPresenter;
import ru.weldalix.core.client.forms.PropertyDialogDisplay;
import ru.weldalix.core.client.mvp.BasicCallback;
import ru.weldalix.core.client.mvp.CallbackPresenter;
import ru.weldalix.core.client.widgets.HasProperties;
import ru.weldalix.core.client.widgets.id.DebugIdBuilder;
import ru.weldalix.core.client.widgets.properties.LabelProperty;
import ru.weldalix.core.client.widgets.select2.IStringSelectList;
import ru.weldalix.metainfo.shared.elements.HasCodeAndTitle;

/**
 * Презентер редактирования настроек упрощённого режима
 */
public class EditAdminLiteSettingsPresenter extends OkCancelPresenter<PropertyDialogDisplay>
        implements
            CallbackPresenter<Void, Void>
{
    @Inject
    private AdminMessages adminMessages;

    @Inject
    private AdminLiteSettingsMessages messages;

    @Inject
    private AdminLiteSettingsAsyncDao dao;

    @Inject
    private DispatchAsync dispatchAsync;

    @Inject
    private AdminLiteResources resources;

    @Inject
    private LabelProperty pagesLabel;

    /**
     * catalogs, systemSettings and groups are filled and added to the dialog one by one, so this
     * named binding must give each field its own widget.
     */
    @Inject
    @Named("multiSelectBox")
    private HasProperties.Property<Collection<String>> catalogs;

    @Inject
    @Named("multiSelectBox")
    private HasProperties.Property<Collection<String>> systemSettings;

    @Inject
    private LabelProperty groupsLabel;

    @Inject
    @Named("multiSelectBox")
    private HasProperties.Property<Collection<String>> groups;

    @Inject
    public EditAdminLiteSettingsPresenter(PropertyDialogDisplay display, EventBus eventBus)
    {
        super(display, eventBus);
    }

    @Override
    public void init(Void context, AsyncCallback<Void> callback)
    {

    }

    @Override
    public void onApply()
    {
        // Only the three lists are set below; every other field keeps the value that copy()
        // returned.
        AdminLiteSettingsDto settings = dao.get().copy();

        // Lists.newArrayList turns each selected Collection into an ArrayList before it is stored.
        settings.setCatalogs(Lists.newArrayList(catalogs.getValue()));
        settings.setSystemSettings(Lists.newArrayList(systemSettings.getValue()));
        settings.setGroups(Lists.newArrayList(groups.getValue()));

        dao.save(settings, unbindCallback());
    }

    @Override
    protected void onBind()
    {
        super.onBind();

        setCaption(messages.editingSettings());
        bindProperties();
    }

    /**
     * Adds each item's title as the visible label and its code as the value. This relies on the
     * value widget being an IStringSelectList; for any other widget the cast throws
     * ClassCastException.
     */
    private void addItems(HasProperties.Property<Collection<String>> property,
            ArrayList<? extends HasCodeAndTitle> items)
    {
        for (HasCodeAndTitle item : items)
        {
            ((IStringSelectList) property.getValueWidget()).addItem(item.getTitle(), item.getCode());
        }
    }

    private void bindProperties()
    {
        // ensureInjected attaches the stylesheet before formPropertyBlock is applied to the label
        // captions, so the class name has rules behind it.
        resources.adminLite().ensureInjected();

        pagesLabel.getCaptionWidget().asWidget().addStyleName(resources.adminLite().formPropertyBlock());
        pagesLabel.setCaption(messages.pagesLabel());

        // The cast to the raw Property type lets the label go through the same display.add used
        // for the select boxes.
        display.add((HasProperties.Property) pagesLabel);

        catalogs.setCaption(adminMessages.menuItemCatalogs());
        display.add(catalogs);

        systemSettings.setCaption(adminMessages.menuItemSettings());
        display.add(systemSettings);

        groupsLabel.getCaptionWidget().asWidget().addStyleName(resources.adminLite().formPropertyBlock());
        groupsLabel.setCaption(messages.groupsLabel());

        display.add((HasProperties.Property) groupsLabel);

        groups.setCaption(messages.groups());
        display.add(groups);

        // Gives the three select boxes fixed debug ids.
        DebugIdBuilder.ensureDebugId(catalogs, "catalogs");
        DebugIdBuilder.ensureDebugId(systemSettings, "systemSettings");
        DebugIdBuilder.ensureDebugId(groups, "groups");

        // Choices are loaded asynchronously, and the dialog is displayed only inside the success
        // handler, so the lists are filled before the user sees them.
        dispatchAsync.execute(new GetEditAdminLiteSettingsValuesAction(),
                new BasicCallback<AdminLiteSettingsValuesResponse>()
                {
                    @Override
                    protected void handleSuccess(AdminLiteSettingsValuesResponse result)
                    {
                        // Items are added before the setValue calls below, so the stored codes can
                        // match entries that already exist in each list.
                        addItems(catalogs, result.getCatalogs());
                        addItems(systemSettings, result.getSystemSettings());
                        addItems(groups, result.getGroups());

                        catalogs.setValue(dao.get().getCatalogs());
                        systemSettings.setValue(dao.get().getSystemSettings());
                        groups.setValue(dao.get().getGroups());

                        getDisplay().display();
                        eventBus.fireEvent(new UpdateTabOrderEvent(true));
                    }
                });
    }
}
