/*
 * Drives the admin-lite module end to end through text commands sent to an AdminLiteHost built
 * from a sample data file, and checks what those commands print to standard output. Each test gets
 * a fresh host and a captured System.out. The run helper clears the capture, executes its commands
 * in order and returns only their output, so each assertion sees one step's text. Settings are
 * loaded by writing an XML file with settingsFile and passing its path to the import command.
 * Employees are switched with login, and the printed places and presenter settings differ between
 * the admin and a restricted employee.
 */
package ru.weldalix.admin.lite.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import ru.weldalix.host.AdminLiteHost;
import ru.weldalix.host.HostData;

/**
 * The client jobs, through the host's shell: its client injector, talking to its server context.
 */
class ClientJobsTest
{
    /**
     * A relative path, resolved against the working directory, so the tests must run from the
     * project root.
     */
    private static final String SAMPLE = "stubs/sample-host-data.txt";
    private static final String BLOCK = "[admin-lite] Упрощённый режим администрирования";
    /**
     * Button labels as printed: the title, then the command code in angle brackets, which is what
     * the click command takes.
     */
    private static final String EDIT = "Редактировать <editAdminLiteSettings>";
    private static final String ENABLE = "Включить <enableAdminLiteSettings>";
    private static final String DISABLE = "Выключить <disableAdminLiteSettings>";

    /**
     * Kept so that stop can put the real console back; without it, later tests in the same JVM
     * would print into this test's discarded buffer.
     */
    private final PrintStream console = System.out;
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private AdminLiteHost host;

    @TempDir
    Path dir;

    @BeforeEach
    void start() throws IOException
    {
        // UTF-8 is used both here and when run decodes the buffer, so the Cyrillic titles compare
        // intact.
        System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
        // Builds a new host over freshly read data for every test.
        host = new AdminLiteHost(HostData.read(Path.of(SAMPLE)));
    }

    @AfterEach
    void stop()
    {
        System.setOut(console);
        // Closes the server the host started, so each test's context ends with the test.
        host.getServer().close();
    }

    /**
     * What the commands print.
     */
    private String run(String... commands)
    {
        // Drops the output of earlier calls, such as setup logins, so the result holds only these
        // commands' text.
        out.reset();
        for (String command : commands)
        {
            host.execute(command);
        }
        return out.toString(StandardCharsets.UTF_8);
    }

    private Path settingsFile(String catalogs, String systemSettings, String groups) throws IOException
    {
        StringBuilder xml = new StringBuilder("<admin-lite-settings><enabled>true</enabled>");
        for (String[] list : new String[][] {{"catalog", catalogs}, {"systemSetting", systemSettings}, {"group", groups}})
        {
            // The limit -1 keeps empty pieces, and an empty argument yields one empty piece that
            // produces no element. For example, ("regions,priority", "", "operators") gives two
            // catalog elements, no systemSetting element and one group element.
            for (String code : list[1].split(",", -1))
            {
                xml.append(code.isEmpty() ? "" : "<" + list[0] + ">" + code + "</" + list[0] + ">");
            }
        }
        // Always writes the same file name, so a second call within one test overwrites the first;
        // the enabled flag is always true.
        return Files.writeString(dir.resolve("settings.xml"), xml + "</admin-lite-settings>");
    }

    @Test
    void moduleStartRegistersTheBlockWithItsCommands()
    {
        // Nothing has been imported yet, so the settings start disabled and the block offers Edit
        // and Enable; the admin sees every place.
        String shown = run("login admin", "show");

        assertTrue(shown.contains("Logged in: Администратор\nPlaces: all\n"), shown);
        assertTrue(shown.contains(BLOCK + "\n"), shown);
        assertTrue(shown.contains("Buttons: " + EDIT + ", " + ENABLE + "\n"), shown);
    }

    @Test
    void blockShowsTheLoadedSettings() throws IOException
    {
        run("import " + settingsFile("regions,priority", "mail", "managers,operators"));

        String shown = run("login admin", "show");

        // Groups come out sorted by title rather than in the import order managers, operators.
        // Pages list the system catalog Приоритеты, then the user catalog Регионы, then the mail
        // system setting, separated by ';<br>'.
        assertTrue(shown.contains("  Группы пользователей (groups): Операторы, Руководители\n"
                + "  Страницы (pages): Приоритеты;<br>Регионы;<br>Параметры подключения к почте\n"
                + "  Включено (enabled): true\n  Buttons: " + EDIT + ", " + DISABLE + "\n"), shown);
    }

    @Test
    void editDialogOffersTheChoicesAndOkSavesTheSelection() throws IOException
    {
        run("import " + settingsFile("regions", "", "operators"), "login admin", "show");

        // Holds only the click and dialog output; the import, login and show before it were
        // cleared by run.
        String dialog = run("click editAdminLiteSettings", "dialog");
        // 'select groups' with no codes clears the group choice. After ok the dialog is closed, so
        // the following 'dialog' prints an error and show prints the saved settings.
        String saved = run("select catalogs category,equipment", "select systemSettings scheduler", "select groups",
                "ok", "dialog", "show");

        // The catalog choices start with Влияние (impact), and regions is ticked because the
        // imported settings list it.
        assertTrue(dialog.startsWith("Dialog: Редактирование настроек упрощённого режима\n"
                + "  Доступные страницы [form-property-block]\n  Каталоги (catalogs):\n    [ ] Влияние (impact)\n"), dialog);
        assertTrue(dialog.contains("    [ ] Оборудование (equipment)\n    [x] Регионы (regions)\n"
                + "  Системные настройки (systemSettings):\n    [ ] Действия по событиям (eventActions)\n"), dialog);
        assertTrue(dialog.contains("  Пользователи упрощённого режима [form-property-block]\n"
                + "  Группы пользователей (groups):\n    [ ] Инженеры (engineers)\n    [x] Операторы (operators)\n"), dialog);
        assertTrue(saved.startsWith("Error: no dialog is open\n"), saved);
        // Groups are now empty; pages are category (system catalog), then equipment (user
        // catalog), then the scheduler setting.
        assertTrue(saved.contains("(groups): \n  Страницы (pages): Категории;<br>Оборудование;<br>Планировщик задач\n"
                + "  Включено (enabled): true\n"), saved);
    }

    @Test
    void editDialogCancelChangesNothingAndFailedChoicesShowNoDialog()
    {
        String before = run("login admin", "show");

        // The group chosen before cancel is dropped, and the block afterwards prints exactly as it
        // did before.
        String cancelled = run("click editAdminLiteSettings", "select groups managers", "cancel", "dialog", "show");
        // timezone is one of the catalogs the dialog offers; after it is deleted, the test expects
        // the click to fail with 'No catalog timezone' and no dialog to open.
        String failed = run("delete-catalog timezone", "click editAdminLiteSettings", "dialog");

        assertTrue(cancelled.startsWith("Error: no dialog is open\n"), cancelled);
        // Compares from the block heading to the end, which leaves the earlier login line out of
        // the comparison.
        assertEquals(before.substring(before.indexOf(BLOCK)), cancelled.substring(cancelled.indexOf(BLOCK)));
        // Exact match: the whole output of the three commands is these three lines.
        assertEquals("Deleted timezone\nError: No catalog timezone\nError: no dialog is open\n", failed);
    }

    @Test
    void enableAndDisableFlipTheModeAndOfferTheOtherButton()
    {
        String enabled = run("login admin", "click enableAdminLiteSettings", "show");
        // The second disable click comes when the mode is already off and only Enable is shown, so
        // it must be refused.
        String disabled = run("click disableAdminLiteSettings", "show", "click disableAdminLiteSettings");

        assertTrue(enabled.contains("(enabled): true\n  Buttons: " + EDIT + ", " + DISABLE + "\n"), enabled);
        assertTrue(disabled.contains("(enabled): false\n  Buttons: " + EDIT + ", " + ENABLE + "\n"), disabled);
        assertTrue(disabled.endsWith("Error: no button disableAdminLiteSettings is shown\n"), disabled);
    }

    @Test
    void employeeOfTheAdminInterfaceWhoIsNoAdminGetsOnlyWhatTheSettingsAllow() throws IOException
    {
        // The code 'nonexistent' sits beside mail; the expected places show no trace of it.
        run("import " + settingsFile("", "mail,nonexistent", "operators"));

        String restricted = run("login petrov");
        String admin = run("login admin");

        // With no catalogs, every catalog presenter gets an empty enabled list with withSystem and
        // withUser false. With mail, the places include the mail pages and SystemSettingsPlace,
        // the scheduler offers only ReceiveMailTask, and the interface item keeps the short title
        // Интерфейс.
        assertTrue(restricted.contains("Places: HomePagePlace, PersonalSettingsPlace, SystemSettingsPlace, MailPlace, "
                + "MailParametersPlace, InboundMailServerConfigPlace\n"
                + "CatalogSubTreePresenterSettings {withAddCatalog=false, enabledCatalogs=[], withSystem=false, withUser=false}\n"
                + "CatalogsPresenterSettings {enabledCatalogs=[], withSystem=false, withUser=false}\n"
                + "CatalogPresenterSettings {withInfo=false}\n"
                + "EventActionsPresenterSettings {actionTypes=[NotificationEventAction], withAdd=false, withDelete=false, "
                + "withEdit=false, withLinks=false}\n"
                + "InterfaceSettingsPresenterSettings {withAdminTheme=false, withNavigation=false}\n"
                + "SchedulerTasksPresenterSettings {types=[ReceiveMailTask]}\n"
                + "TabIconsPresenterSettings {homeClickable=false}\nInterface settings item: Интерфейс\n"), restricted);
        // The admin login that follows petrov's in the same host shows the full set again: all
        // places, adding catalogs allowed, and enabledCatalogs null rather than a list.
        assertTrue(admin.contains("Places: all\nCatalogSubTreePresenterSettings {withAddCatalog=true, enabledCatalogs=null"), admin);
        assertTrue(admin.endsWith("Interface settings item: Интерфейс и навигация\n"), admin);
    }

    @Test
    void catalogsOfOneKindShowOnlyThatGroupAndUnlockTheCatalogPlaces() throws IOException
    {
        // regions is a user catalog, so petrov gets only the user catalog group (withUser true,
        // withSystem false) and the catalog list, catalog and item places.
        run("import " + settingsFile("regions", "", "operators"));

        String restricted = run("login petrov");

        assertTrue(restricted.contains("Places: HomePagePlace, CatalogsPlace, CatalogPlace, CatalogItemPlace, "
                + "PersonalSettingsPlace\nCatalogSubTreePresenterSettings {withAddCatalog=false, "
                + "enabledCatalogs=[regions], withSystem=false, withUser=true}\n"), restricted);
    }

    @Test
    void importReloadsTheShownSettings() throws IOException
    {
        run("login admin", "show");

        // The import follows an earlier show in the same host, and the next show already reflects
        // it without a new login.
        String shown = run("import " + settingsFile("", "interface", "engineers"), "show");

        assertTrue(shown.contains("(groups): Инженеры\n  Страницы (pages): Интерфейс и навигация\n"), shown);
    }

    @Test
    void startRunsTypedCommandsUntilQuitAndGoesOnPastAWrongOne() throws IOException
    {
        // Kept and restored in finally, so a failing main cannot leave later tests reading this
        // fake keyboard.
        InputStream keyboard = System.in;
        // Typed input: an unknown employee, a valid login, export, then quit; the show after quit
        // must never run.
        System.setIn(new ByteArrayInputStream("login nobody\nlogin admin\nexport\nquit\nshow\n".getBytes(StandardCharsets.UTF_8)));
        try
        {
            // main builds its own host from the path argument, separate from the one start made,
            // and its output goes to the captured stream.
            AdminLiteHost.main(new String[] {SAMPLE});
        }
        finally
        {
            System.setIn(keyboard);
        }

        String said = out.toString(StandardCharsets.UTF_8);
        // The wrong login prints an error and reading goes on with the next line.
        assertTrue(said.startsWith("Error: no employee nobody\nLogged in: Администратор\n"), said);
        // Export prints the stored settings as formatted XML; with nothing stored, it holds only
        // enabled false.
        assertTrue(said.contains("<admin-lite-settings>\n    <enabled>false</enabled>\n</admin-lite-settings>\n"), said);
        // The absence of any block text proves the show after quit was not executed.
        assertFalse(said.contains(BLOCK), said);
    }
}
