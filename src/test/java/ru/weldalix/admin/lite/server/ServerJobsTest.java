/*
 * Exercises the admin-lite server side inside a Spring context that HostServer starts over sample
 * data. It covers the get, save and edit-values dispatch actions, the listeners for catalog and
 * security group deletion, the authorization and roles hooks, and the transfer bean used for
 * import and export. Each test reads the data file anew and starts its own context. It keeps the
 * HostData so it can pick catalogs, groups and employees, or add a group, and then watch the
 * server act on them. Saved settings are checked either through the dispatch answers or straight
 * from AdminLiteSettingsService and the meta storage.
 */
package ru.weldalix.admin.lite.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.common.collect.Lists;

import java.io.IOException;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

import ru.weldalix.admin.lite.server.export.AdminLiteSettingsTransferBean;
import ru.weldalix.admin.lite.server.sec.employee.roles.AdminLiteEmployeeRolesServiceImpl;
import ru.weldalix.admin.lite.server.settings.AdminLiteSettingsService;
import ru.weldalix.admin.lite.shared.dispatch.AdminLiteSettingsValuesResponse;
import ru.weldalix.admin.lite.shared.dispatch.GetAdminLiteSettingsAction;
import ru.weldalix.admin.lite.shared.dispatch.GetEditAdminLiteSettingsValuesAction;
import ru.weldalix.admin.lite.shared.dispatch.SaveAdminLiteSettingsAction;
import ru.weldalix.admin.lite.shared.settings.AdminLiteSettingsDto;
import ru.weldalix.core.server.autorize.AuthorizationContext;
import ru.weldalix.core.server.autorize.AuthorizationService;
import ru.weldalix.core.server.dispatch.Dispatch;
import ru.weldalix.core.server.filestorage.File;
import ru.weldalix.core.server.metastorage.impl.metainfo.MetaStorageValueDao;
import ru.weldalix.core.shared.HasCode;
import ru.weldalix.host.HostData;
import ru.weldalix.host.HostServer;
import ru.weldalix.host.HostSession;
import ru.weldalix.metainfo.server.BeforeDelSecurityGroupEvent;
import ru.weldalix.metainfo.server.ValidateDeleteSecurityGroupEvent;
import ru.weldalix.metainfo.server.spi.dispatch.catalog.BeforeCatalogDeleteEvent;
import ru.weldalix.metainfo.server.spi.dispatch.catalog.ValidateDeleteCatalogEvent;
import ru.weldalix.metainfo.shared.ClassFqn;
import ru.weldalix.metainfo.shared.elements.AdminLiteSettings;
import ru.weldalix.metainfo.shared.elements.sec.Group;
import ru.weldalix.sec.server.Constants;
import ru.weldalix.sec.server.employee.roles.EmployeeRolesServiceImpl;
import ru.weldalix.sec.server.employee.roles.EmployeeRolesServiceRegistry;

/**
 * The server jobs, through the context that the host builds over the sample host data.
 */
class ServerJobsTest
{
    /**
     * Shared with the running context: a group the test adds to its lists is seen by the server,
     * as the format test shows.
     */
    private HostData data;
    private AnnotationConfigApplicationContext server;
    private Dispatch dispatch;

    @BeforeEach
    void start() throws IOException
    {
        data = HostData.read(Path.of("stubs/sample-host-data.txt"));
        server = HostServer.start(data);
        // Fetched by bean name; every action below goes through this dispatcher rather than
        // calling handlers directly.
        dispatch = server.getBean("dispatch", Dispatch.class);
    }

    @AfterEach
    void stop()
    {
        server.close();
    }

    private AdminLiteSettingsDto save(List<String> catalogs, List<String> systemSettings, List<String> groups)
    {
        AdminLiteSettings settings = new AdminLiteSettings();
        settings.setEnabled(true);
        // Copies each list into an ArrayList, because the setters take ArrayList and List.of
        // results are immutable.
        settings.setCatalogs(Lists.newArrayList(catalogs));
        settings.setSystemSettings(Lists.newArrayList(systemSettings));
        settings.setGroups(Lists.newArrayList(groups));
        // get takes the answered DTO out of the action's result.
        return dispatch.executeExceptionSafe(new SaveAdminLiteSettingsAction(settings)).get();
    }

    private AdminLiteSettings stored()
    {
        // Reads the settings as the service holds them, without the formatted texts that the get
        // action adds.
        return server.getBean(AdminLiteSettingsService.class).getSettings();
    }

    private static List<String> codes(List<? extends HasCode> items)
    {
        return items.stream().map(HasCode::getCode).collect(Collectors.toList());
    }

    @Test
    void getAnswersTheEmptySettingsWhenNothingIsStored()
    {
        AdminLiteSettingsDto settings = dispatch.executeExceptionSafe(new GetAdminLiteSettingsAction()).get();

        assertFalse(settings.isEnabled());
        assertEquals(List.of(), settings.getCatalogs());
        // With nothing to list, the formatted texts are empty strings, not null.
        assertEquals("", settings.getGroupsFormatted());
        assertEquals("", settings.getPagesFormatted());
    }

    @Test
    void getFormatsTitlesAsHtmlAndSplitsCatalogsLeavingUnknownCodesOut()
    {
        // A title containing HTML special characters, added to the live data so the server finds
        // it by the code rnd.
        data.getGroups().add(new Group("rnd", "Отдел <R&D>"));
        // The unknown codes ghost, unknown and nobody are mixed in; they must vanish from the
        // formatted text but stay in the raw catalog list.
        save(List.of("regions", "priority", "ghost", "category"), List.of("scheduler", "unknown", "eventActions"),
                List.of("operators", "engineers", "nobody", "rnd"));

        AdminLiteSettingsDto settings = dispatch.executeExceptionSafe(new GetAdminLiteSettingsAction()).get();

        // Groups are sorted by title and escaped: <R&D> becomes &lt;R&amp;D&gt;.
        assertEquals("Инженеры, Операторы, Отдел &lt;R&amp;D&gt;", settings.getGroupsFormatted());
        // Parts are joined by ';<br>', in the order system catalogs, user catalogs, system
        // settings; names within a part are joined by ', '.
        assertEquals("Категории, Приоритеты;<br>Регионы;<br>Действия по событиям, Планировщик задач",
                settings.getPagesFormatted());
        // The split lists hold only known codes: category and priority are system catalogs,
        // regions is the only user one, and ghost is in neither.
        assertEquals(List.of("category", "priority"), settings.getSystemCatalogs());
        assertEquals(List.of("regions"), settings.getUserCatalogs());
        // The raw list keeps the saved order and the unknown code.
        assertEquals(List.of("regions", "priority", "ghost", "category"), settings.getCatalogs());
    }

    @Test
    void saveStoresTheSerializersXmlOfThePlainSettingsAndAnswersWithThemReadBack()
    {
        // The DTO goes in as the settings, carrying a stale formatted text; enabled stays false.
        AdminLiteSettingsDto dto = new AdminLiteSettingsDto();
        dto.setCatalogs(Lists.newArrayList("regions"));
        dto.setGroupsFormatted("stale display text");

        AdminLiteSettingsDto saved = dispatch.executeExceptionSafe(new SaveAdminLiteSettingsAction(dto)).get();

        // The answer is rebuilt from what was stored: the pages text is recomputed and the stale
        // groups text is gone.
        assertEquals("Регионы", saved.getPagesFormatted());
        assertEquals("", saved.getGroupsFormatted());
        // Stored as XML in the meta storage under the type AdminLiteSettings and the key single.
        String xml = server.getBean(MetaStorageValueDao.class).get("AdminLiteSettings", "single");
        assertTrue(xml.contains("<admin-lite-settings>") && xml.contains("<catalog>regions</catalog>"), xml);
        // Only the plain settings fields reach the XML; the DTO's display text is not written.
        assertFalse(xml.contains("stale"), xml);
    }

    @Test
    void editValuesAreSystemThenUserCatalogsPagesAndGroupsEachByTitle()
    {
        AdminLiteSettingsValuesResponse values = dispatch.executeExceptionSafe(new GetEditAdminLiteSettingsValuesAction());

        // System catalogs come first and the user catalogs equipment and regions last, each block
        // sorted by title. System settings and groups are sorted by title too.
        assertEquals(List.of("impact", "system_icons", "category", "servicetime", "closureCode", "priority", "urgency",
                "timezone", "equipment", "regions"), codes(values.getCatalogs()));
        assertEquals(List.of("eventActions", "interface", "mail", "scheduler"), codes(values.getSystemSettings()));
        assertEquals(List.of("engineers", "operators", "managers"), codes(values.getGroups()));
    }

    @Test
    void catalogDeleteIsWarnedOfAndTakesOnlyThatCatalogOut()
    {
        save(List.of("regions", "equipment"), List.of("mail"), List.of("operators"));
        // Index 8 of the sample catalogs is regions, as the expected message shows; index 0 is a
        // catalog that is not in the saved list.
        ValidateDeleteCatalogEvent listed = new ValidateDeleteCatalogEvent(data.getCatalogs().get(8));
        ValidateDeleteCatalogEvent notListed = new ValidateDeleteCatalogEvent(data.getCatalogs().get(0));

        server.publishEvent(listed);
        server.publishEvent(notListed);
        // The before-delete event for regions removes just that code from the stored list.
        server.publishEvent(new BeforeCatalogDeleteEvent(data.getCatalogs().get(8)));

        assertEquals(List.of("Каталог «Регионы» используется в настройках упрощённого режима администрирования."),
                listed.getMessages());
        assertEquals(List.of(), notListed.getMessages());
        // The other catalog, the system settings, the groups and the enabled flag stay as saved.
        assertEquals(List.of("equipment"), stored().getCatalogs());
        assertEquals(List.of("mail"), stored().getSystemSettings());
        assertEquals(List.of("operators"), stored().getGroups());
        assertTrue(stored().isEnabled());
    }

    @Test
    void securityGroupDeleteIsWarnedOfAndTakesOnlyThatGroupOut()
    {
        save(List.of("regions"), List.of(), List.of("operators", "managers"));
        // Index 0 is operators, as the message shows; the test expects no message for index 1.
        ValidateDeleteSecurityGroupEvent listed = new ValidateDeleteSecurityGroupEvent(data.getGroups().get(0));
        ValidateDeleteSecurityGroupEvent notListed = new ValidateDeleteSecurityGroupEvent(data.getGroups().get(1));

        server.publishEvent(listed);
        server.publishEvent(notListed);
        server.publishEvent(new BeforeDelSecurityGroupEvent(data.getGroups().get(0)));

        assertEquals(List.of("Группа пользователей «Операторы» используется в настройках упрощённого режима администрирования."),
                listed.getMessages());
        assertEquals(List.of(), notListed.getMessages());
        // Only operators is removed; managers and the catalogs stay.
        assertEquals(List.of("managers"), stored().getGroups());
        assertEquals(List.of("regions"), stored().getCatalogs());
    }

    @Test
    void adminSkipsPermissionsOnItemsAndFilesOfListedCatalogsOnly()
    {
        save(List.of("regions"), List.of(), List.of("operators"));
        AuthorizationService authorization = server.getBean(AuthorizationService.class);
        // Authorization is checked against the session's employee, so admin is set first.
        server.getBean(HostSession.class).setEmployee(data.getEmployees().get("admin"));

        // Granted for the listed catalog regions as a class, and for a file whose id begins with
        // 'regions$'.
        assertTrue(authorization.hasPermission(new AuthorizationContext(null, ClassFqn.parse("regions")), "edit"));
        assertTrue(authorization.hasPermission(new AuthorizationContext(new File("regions$7"), ClassFqn.parse("file")), "edit"));
        // Refused for equipment, which is not listed, and for its files.
        assertFalse(authorization.hasPermission(new AuthorizationContext(null, ClassFqn.parse("equipment")), "edit"));
        assertFalse(authorization.hasPermission(new AuthorizationContext(new File("equipment$7"), ClassFqn.parse("file")), "edit"));
        // Also refused for a file id of plain 'regions', without the '$' part.
        assertFalse(authorization.hasPermission(new AuthorizationContext(new File("regions"), ClassFqn.parse("file")), "edit"));

        server.getBean(HostSession.class).setEmployee(data.getEmployees().get("petrov"));
        // The same request is refused for petrov, even though regions is listed.
        assertFalse(authorization.hasPermission(new AuthorizationContext(null, ClassFqn.parse("regions")), "edit"));
    }

    @Test
    void rolesServiceReachesTheLicenceCheckWhichRefusesSoTheBaseRolesStay()
    {
        save(List.of("regions"), List.of(), List.of("operators"));
        // The registry hands out the admin-lite roles service.
        EmployeeRolesServiceImpl roles = server.getBean(EmployeeRolesServiceRegistry.class).get();

        assertInstanceOf(AdminLiteEmployeeRolesServiceImpl.class, roles);
        // The test expects the licence check to refuse, so petrov keeps only the employee role
        // while admin keeps the employee and admin roles.
        assertEquals(List.of(Constants.GRANTED_AUTHORITY_EMPLOYEE), roles.getRoles(data.getEmployees().get("petrov")));
        assertEquals(List.of(Constants.GRANTED_AUTHORITY_EMPLOYEE, Constants.GRANTED_AUTHORITY_ADMIN),
                roles.getRoles(data.getEmployees().get("admin")));
    }

    @Test
    void transferImportsThroughTheSaveAndExportsTheStoredSettings()
    {
        AdminLiteSettingsTransferBean transfer = server.getBean(AdminLiteSettingsTransferBean.class);
        AdminLiteSettings settings = new AdminLiteSettings();
        settings.setEnabled(true);
        settings.setGroups(Lists.newArrayList("managers"));

        // Import goes through the save action; export is called with null and returns the stored
        // settings.
        transfer.importObject(settings);
        AdminLiteSettings exported = transfer.exportObject(null);

        assertTrue(exported.isEnabled());
        assertEquals(List.of("managers"), exported.getGroups());
        // Catalogs that were never set come back as an empty list, not null.
        assertEquals(List.of(), exported.getCatalogs());
        // The get action shows the imported group by its title, Руководители.
        assertEquals("Руководители", dispatch.executeExceptionSafe(new GetAdminLiteSettingsAction()).get().getGroupsFormatted());
    }
}
