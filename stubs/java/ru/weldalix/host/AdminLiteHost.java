// Stand-in for the host platform: the start. A line-command shell over standard input; each command is an
// action of a user or of the platform, and prints what the host would show.
package ru.weldalix.host;

import com.google.gwt.event.shared.EventBus;
import com.google.gwt.place.shared.Place;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringJoiner;
import java.util.TreeSet;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Nullable;

import org.springframework.context.ApplicationEvent;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.util.ReflectionUtils;

import ru.weldalix.admin.client.AdminActivePlacesSettings;
import ru.weldalix.admin.client.administration.SystemControlBlocksRegistry;
import ru.weldalix.admin.client.navtree.metainfo.catalog.CatalogSubTreePresenterSettings;
import ru.weldalix.admin.client.settings.SettingsRegistry;
import ru.weldalix.admin.lite.client.AdminLiteGinjector;
import ru.weldalix.commons.server.utils.XmlUtils;
import ru.weldalix.core.client.TabIconsPresenterSettings;
import ru.weldalix.core.client.content.toolbar.display.factories.ButtonFactory.Button;
import ru.weldalix.core.client.forms.PropertyDialogDisplay;
import ru.weldalix.core.client.mvp.BasicPresenter;
import ru.weldalix.core.client.widgets.HasProperties.Property;
import ru.weldalix.core.client.widgets.select2.StringSelectList;
import ru.weldalix.core.server.autorize.AuthorizationContext;
import ru.weldalix.core.server.autorize.AuthorizationService;
import ru.weldalix.core.server.bo.employee.Employee;
import ru.weldalix.core.server.export.MetainfoTransfer;
import ru.weldalix.core.server.filestorage.File;
import ru.weldalix.core.shared.HasCode;
import ru.weldalix.metainfo.client.eventaction.EventActionsPresenterSettings;
import ru.weldalix.metainfo.client.events.MetainfoImportedEvent;
import ru.weldalix.metainfo.server.BeforeDelSecurityGroupEvent;
import ru.weldalix.metainfo.server.ValidateDeleteEvent;
import ru.weldalix.metainfo.server.ValidateDeleteSecurityGroupEvent;
import ru.weldalix.metainfo.server.spi.dispatch.catalog.BeforeCatalogDeleteEvent;
import ru.weldalix.metainfo.server.spi.dispatch.catalog.ValidateDeleteCatalogEvent;
import ru.weldalix.metainfo.shared.ClassFqn;
import ru.weldalix.metainfoadmin.client.attributes.InfoDisplay;
import ru.weldalix.metainfoadmin.client.catalog.CatalogPresenterSettings;
import ru.weldalix.metainfoadmin.client.catalog.CatalogsPresenterSettings;
import ru.weldalix.metainfoadmin.client.interfaze.InterfaceSettingsPlace;
import ru.weldalix.metainfoadmin.client.interfaze.InterfaceSettingsPresenterSettings;
import ru.weldalix.metainfoadmin.client.scheduler.SchedulerTasksPresenterSettings;
import ru.weldalix.sec.server.employee.roles.EmployeeRolesServiceRegistry;

public class AdminLiteHost
{
    private static final List<Class<?>> PRESENTER_SETTINGS = List.of(CatalogSubTreePresenterSettings.class,
            CatalogsPresenterSettings.class, CatalogPresenterSettings.class, EventActionsPresenterSettings.class,
            InterfaceSettingsPresenterSettings.class, SchedulerTasksPresenterSettings.class,
            TabIconsPresenterSettings.class);

    private final HostData data;
    private final AnnotationConfigApplicationContext server;
    @Nullable
    private HostClient<AdminLiteGinjector> client;

    public AdminLiteHost(HostData data)
    {
        this.data = data;
        this.server = HostServer.start(data);
    }

    public static void main(String[] args) throws IOException
    {
        if (args.length != 1)
        {
            System.err.println("Usage: AdminLiteHost <host data file>");
            System.exit(2);
        }
        AdminLiteHost host = new AdminLiteHost(HostData.read(Path.of(args[0])));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null && !line.strip().equals("quit"); line = in.readLine())
        {
            host.execute(line);
        }
        host.server.close();
    }

    public AnnotationConfigApplicationContext getServer()
    {
        return server;
    }

    public void execute(String line)
    {
        String[] words = line.strip().split("\\s+");
        try
        {
            switch (words[0])
            {
                case "":
                    break;
                case "login":
                    login(employee(arg(words, 1, "login <employee>")));
                    break;
                case "show":
                    client().get(SystemControlBlocksRegistry.class).getBlocks().forEach(this::render);
                    break;
                case "click":
                    button(arg(words, 1, "click <command code>")).click();
                    break;
                case "dialog":
                    render(dialog());
                    break;
                case "select":
                    select(arg(words, 1, "select <field> [code,code...]"), words.length > 2 ? words[2] : "");
                    break;
                case "ok":
                    dialog().ok();
                    break;
                case "cancel":
                    dialog().cancel();
                    break;
                case "export":
                    export();
                    break;
                case "import":
                    importFile(Path.of(arg(words, 1, "import <file>")));
                    break;
                case "delete-catalog":
                    delete(data.getCatalogs(), arg(words, 1, "delete-catalog <code>"), ValidateDeleteCatalogEvent::new,
                            BeforeCatalogDeleteEvent::new);
                    break;
                case "delete-group":
                    delete(data.getGroups(), arg(words, 1, "delete-group <code>"), ValidateDeleteSecurityGroupEvent::new,
                            BeforeDelSecurityGroupEvent::new);
                    break;
                case "authorize":
                    authorize(arg(words, 1, "authorize <class fqn | file:<source uuid>> <permission>"),
                            arg(words, 2, "authorize <class fqn | file:<source uuid>> <permission>"));
                    break;
                case "roles":
                    System.out.println(server.getBean(EmployeeRolesServiceRegistry.class).get()
                            .getRoles(employee(arg(words, 1, "roles <employee>"))));
                    break;
                default:
                    System.out.println("Unknown command: " + words[0]);
            }
        }
        catch (RuntimeException e)
        {
            System.out.println("Error: " + e.getMessage());
        }
    }

    private static String arg(String[] words, int index, String usage)
    {
        if (words.length <= index)
        {
            throw new IllegalArgumentException("usage: " + usage);
        }
        return words[index];
    }

    private Employee employee(String code)
    {
        Employee employee = data.getEmployees().get(code);
        if (employee == null)
        {
            throw new IllegalArgumentException("no employee " + code);
        }
        return employee;
    }

    private HostClient<AdminLiteGinjector> client()
    {
        if (client == null)
        {
            throw new IllegalStateException("nobody is logged in");
        }
        return client;
    }

    /**
     * The session becomes the employee's, and the client starts afresh for them.
     */
    private void login(Employee employee)
    {
        if (!employee.isAdminInterface())
        {
            throw new IllegalArgumentException(employee.getCode() + " may not use the admin interface");
        }
        server.getBean(HostSession.class).setEmployee(employee);
        client = new HostClient<>(AdminLiteGinjector.class, server);
        System.out.println("Logged in: " + employee.getTitle());
        client.ginjector().adminLiteModule().start().onReady(this::printSettings);
    }

    private void printSettings()
    {
        Set<Class<? extends Place>> places = client().get(AdminActivePlacesSettings.class).getPlaces();
        System.out.println("Places: " + (places == null ? "all"
                : places.stream().map(Class::getSimpleName).collect(Collectors.joining(", "))));
        for (Class<?> type : PRESENTER_SETTINGS)
        {
            Object settings = client().get(type);
            StringJoiner fields = new StringJoiner(", ", type.getSimpleName() + " {", "}");
            ReflectionUtils.doWithFields(type, field ->
            {
                ReflectionUtils.makeAccessible(field);
                Object value = ReflectionUtils.getField(field, settings);
                fields.add(field.getName() + "=" + (value instanceof Collection ? new TreeSet<>((Collection<?>) value) : value));
            });
            System.out.println(fields);
        }
        System.out.println("Interface settings item: "
                + client().get(SettingsRegistry.class).getSystemSetting(InterfaceSettingsPlace.INSTANCE).getTitle());
    }

    private void render(BasicPresenter<InfoDisplay> block)
    {
        InfoDisplay display = block.getDisplay();
        System.out.println("[" + display.getDebugId() + "] " + display.getTitle() + (block.isDataLoaded() ? "" : " (not loaded)"));
        for (Property<?> property : display.getProperties())
        {
            System.out.println("  " + property.getCaptionWidget() + " (" + property.getDebugId() + "): " + property.getValue());
        }
        System.out.println("  Buttons: " + display.getToolBar().stream().filter(Button::isVisible)
                .map(button -> button.getTitle() + " <" + button.getCommand() + ">").collect(Collectors.joining(", ")));
    }

    private void render(PropertyDialogDisplay dialog)
    {
        System.out.println("Dialog: " + dialog.getTitle());
        for (Property<?> property : dialog.getProperties())
        {
            List<String> styles = property.getCaptionWidget().getStyles();
            System.out.println("  " + property.getCaptionWidget() + (styles.isEmpty() ? "" : " " + styles)
                    + (property.getDebugId() == null ? "" : " (" + property.getDebugId() + "):"));
            if (property.getValueWidget() instanceof StringSelectList)
            {
                Collection<?> selected = (Collection<?>) property.getValue();
                ((StringSelectList) property.getValueWidget()).getItems().forEach((code, title) -> System.out
                        .println("    " + (selected.contains(code) ? "[x] " : "[ ] ") + title + " (" + code + ")"));
            }
        }
    }

    private Button button(String command)
    {
        return client().get(SystemControlBlocksRegistry.class).getBlocks().stream()
                .flatMap(block -> block.getDisplay().getToolBar().stream())
                .filter(button -> button.isVisible() && button.getCommand().equals(command)).findFirst()
                .orElseThrow(() -> new IllegalArgumentException("no button " + command + " is shown"));
    }

    private PropertyDialogDisplay dialog()
    {
        PropertyDialogDisplay dialog = client().get(HostScreen.class).getDialog();
        if (dialog == null)
        {
            throw new IllegalStateException("no dialog is open");
        }
        return dialog;
    }

    @SuppressWarnings("unchecked")
    private void select(String field, String codes)
    {
        Property<Collection<String>> property = (Property<Collection<String>>) dialog().getProperties().stream()
                .filter(p -> field.equals(p.getDebugId()) && p.getValueWidget() instanceof StringSelectList).findFirst()
                .orElseThrow(() -> new IllegalArgumentException("no multi-select field " + field));
        Map<String, String> options = ((StringSelectList) property.getValueWidget()).getItems();
        List<String> selected = codes.isEmpty() ? List.of() : List.of(codes.split(","));
        for (String code : selected)
        {
            if (!options.containsKey(code))
            {
                throw new IllegalArgumentException("no option " + code + " in " + field);
            }
        }
        property.setValue(new ArrayList<>(selected));
    }

    private XmlUtils xml()
    {
        return server.getBean(XmlUtils.class);
    }

    @SuppressWarnings("rawtypes")
    private Collection<MetainfoTransfer> transfers()
    {
        return server.getBeansOfType(MetainfoTransfer.class).values();
    }

    private void export()
    {
        for (MetainfoTransfer<?> transfer : transfers())
        {
            if (transfer.hasExportObject())
            {
                System.out.print(xml().toXml(transfer.getValueClass().getPackage().getName(), transfer.exportObject(null)));
            }
        }
    }

    /**
     * Each transfer takes the settings of its own class; then the client hears of the import.
     */
    @SuppressWarnings("unchecked")
    private void importFile(Path file)
    {
        String text;
        try
        {
            text = Files.readString(file);
        }
        catch (IOException e)
        {
            throw new UncheckedIOException("cannot read " + file, e);
        }
        for (MetainfoTransfer<Object> transfer : transfers())
        {
            Object value = xml().fromXml(transfer.getValueClass().getPackage().getName(), text);
            if (transfer.getValueClass().isInstance(value))
            {
                transfer.importObject(value);
            }
        }
        if (client != null)
        {
            client.get(EventBus.class).fireEvent(new MetainfoImportedEvent());
        }
        System.out.println("Imported " + file.getFileName());
    }

    /**
     * The host's delete: the validation's messages are shown, then the item goes.
     */
    private <T extends HasCode> void delete(List<T> items, String code, Function<T, ValidateDeleteEvent> validate,
            Function<T, ApplicationEvent> before)
    {
        T item = items.stream().filter(i -> i.getCode().equals(code)).findFirst()
                .orElseThrow(() -> new IllegalArgumentException("no " + code + " to delete"));
        ValidateDeleteEvent validation = validate.apply(item);
        server.publishEvent(validation);
        validation.getMessages().forEach(System.out::println);
        server.publishEvent(before.apply(item));
        items.remove(item);
        System.out.println("Deleted " + code);
    }

    private void authorize(String target, String permission)
    {
        AuthorizationContext ctx = target.startsWith("file:")
                ? new AuthorizationContext(new File(target.substring("file:".length())), ClassFqn.parse("file"))
                : new AuthorizationContext(null, ClassFqn.parse(target));
        System.out.println(server.getBean(AuthorizationService.class).hasPermission(ctx, permission) ? "allowed" : "denied");
    }
}
