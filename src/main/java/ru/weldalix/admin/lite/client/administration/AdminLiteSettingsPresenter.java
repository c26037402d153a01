/*
 * Shows the admin-lite settings as an info block with user groups, pages and an enabled flag, plus
 * edit, enable and disable buttons that fire the registered commands. Data comes from
 * AdminLiteSettingsAsyncDao: loadData starts the load, and each DataUpdateEvent from the dao
 * redraws the values and refreshes the toolbar with the current DTO. onBind adds the properties
 * and buttons before the first refresh.
 */
package ru.weldalix.admin.lite.client.administration;

import com.google.gwt.event.shared.EventBus;

import javax.inject.Inject;
import javax.inject.Named;

import ru.weldalix.admin.lite.client.administration.commands.AdminLiteCommandsGinModule.AdminLiteCommandCode;
import ru.weldalix.admin.lite.client.dao.AdminLiteSettingsAsyncDao;
import ru.weldalix.admin.lite.shared.settings.AdminLiteSettingsDto;
import ru.weldalix.core.client.common.CommonMessages;
import ru.weldalix.core.client.common.command.CommandParam;
import ru.weldalix.core.client.content.toolbar.display.ToolBarDisplayMediator;
import ru.weldalix.core.client.content.toolbar.display.factories.ButtonFactory;
import ru.weldalix.core.client.dao.events.DataUpdateEvent;
import ru.weldalix.core.client.dao.events.DataUpdateEventHandler;
import ru.weldalix.core.client.mvp.BasicPresenter;
import ru.weldalix.core.client.widgets.HasProperties;
import ru.weldalix.core.client.widgets.id.DebugIdBuilder;
import ru.weldalix.core.shared.utils.SuccessReadyState;
import ru.weldalix.metainfoadmin.client.attributes.InfoDisplay;

/**
 * Презентер страницы настроек Админ-лайта.
 *
 */
public class AdminLiteSettingsPresenter extends BasicPresenter<InfoDisplay> implements DataUpdateEventHandler
{
    @Inject
    private CommonMessages cmessages;
    @Inject
    private AdminLiteSettingsMessages messages;
    @Inject
    private ButtonFactory buttonFactory;
    @Inject
    @Named("htmlText")
    private HasProperties.Property<String> pages;
    @Inject
    @Named("htmlText")
    private HasProperties.Property<String> groups;
    @Inject
    @Named("booleanImage")
    private HasProperties.Property<Boolean> enabled;
    @Inject
    private AdminLiteSettingsAsyncDao dao;

    /**
     * Wraps the display's toolbar and receives the current DTO on each refresh.
     */
    private ToolBarDisplayMediator<AdminLiteSettingsDto> toolBar;

    @Inject
    public AdminLiteSettingsPresenter(InfoDisplay display, EventBus eventBus)
    {
        super(display, eventBus);
        toolBar = new ToolBarDisplayMediator<AdminLiteSettingsDto>(display.getToolBar());
    }

    @Override
    public void onUpdateData(DataUpdateEvent event)
    {
        refreshDisplay();
    }

    /**
     * Обновляет информацию на display.
     */
    public void refreshDisplay()
    {
        // While the dao holds no DTO, nothing is drawn and the toolbar is left as it is.
        if (dao.get() != null)
        {
            setPropertiesValues();
            toolBar.refresh(dao.get());
        }
    }

    @Override
    protected void loadData(SuccessReadyState readyState)
    {
        registerData(dao.load(readyState));
    }

    @Override
    protected void onBind()
    {
        display.setTitle(messages.blockTitle());
        addProperties();
        addTools();
        // Fills the block immediately if the dao already holds data when binding.
        refreshDisplay();
        ensureDebugIds();

        // Subscribes to dao updates so that each update calls refreshDisplay.
        registerHandler(dao.addHandler(DataUpdateEvent.getType(), this));
    }

    private void addProperties()
    {
        // Группы пользователей.
        display.add(groups);
        groups.setCaption(messages.groups());
        // Страницы.
        display.add(pages);
        pages.setCaption(messages.pages());
        // Включено/выключено.
        display.add(enabled);
        enabled.setCaption(cmessages.on());
    }

    private void addTool(String btn, String title, String cmd, CommandParam<Void, Void> param)
    {
        toolBar.add(buttonFactory.create(btn, title, cmd, param));
    }

    private void addTools()
    {
        // One parameter with null values is shared by all three buttons, matching the
        // CommandParam<Void, Void> providers registered in AdminLiteInitializer.
        CommandParam<Void, Void> param = new CommandParam<>(null, null);
        addTool("edit", cmessages.edit(), AdminLiteCommandCode.EDIT, param);
        // Enable and disable use the same "switch" button type and differ only in title and
        // command code.
        addTool("switch", cmessages.switchOn(), AdminLiteCommandCode.ENABLE, param);
        addTool("switch", cmessages.switchOff(), AdminLiteCommandCode.DISABLE, param);
        // Bound after all three buttons have been added.
        toolBar.bind();
    }

    private void ensureDebugIds()
    {
        DebugIdBuilder.ensureDebugId(display, "admin-lite");
        DebugIdBuilder.ensureDebugId(groups, "groups");
        DebugIdBuilder.ensureDebugId(pages, "pages");
        DebugIdBuilder.ensureDebugId(enabled, "enabled");
    }

    private void setPropertiesValues()
    {
        // Pages and groups arrive from the DTO as preformatted text for the htmlText properties,
        // and the enabled flag feeds the booleanImage property.
        pages.setValue(dao.get().getPagesFormatted());
        groups.setValue(dao.get().getGroupsFormatted());
        enabled.setValue(dao.get().isEnabled());
    }
}
