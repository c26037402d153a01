/*
 * Replaces the employee roles service so that employees who qualify for admin-lite receive the
 * operator and admin authorities instead of their normal roles. An employee qualifies only if all
 * of these hold: the admin-lite module is installed, the settings are enabled, at least one
 * catalog or system settings page is selected, and the group list is not empty. Inside a
 * transaction, the employee must also be reloaded, not be an unlicensed user, and belong to one of
 * the configured groups. Every other employee gets the roles from the parent class.
 */
package ru.weldalix.admin.lite.server.sec.employee.roles;

import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.concurrent.Callable;

import javax.inject.Inject;
import javax.inject.Named;

import org.hibernate.SessionFactory;
import org.springframework.security.core.GrantedAuthority;
import org.springframework.stereotype.Component;

import ru.weldalix.admin.lite.server.settings.AdminLiteSettingsService;
import ru.weldalix.common.server.utils.HibernateUtil;
import ru.weldalix.core.server.autorize.AuthorizationService;
import ru.weldalix.core.server.autorize.cache.AuthorizeServiceUtils;
import ru.weldalix.core.server.bo.employee.Employee;
import ru.weldalix.core.server.jta.TransactionRunner;
import ru.weldalix.core.server.modules.ModulesService;
import ru.weldalix.core.server.objectloader.IPrefixObjectLoaderService;
import ru.weldalix.metainfo.shared.elements.AdminLiteSettings;
import ru.weldalix.sec.server.Constants;
import ru.weldalix.sec.server.employee.roles.EmployeeRolesServiceImpl;
import ru.weldalix.sec.server.employee.roles.EmployeeRolesServiceRegistry;

@Component
public class AdminLiteEmployeeRolesServiceImpl extends EmployeeRolesServiceImpl
{
    /**
     * One shared immutable list is returned to every admin-lite employee.
     */
    private static final List<GrantedAuthority> ADMIN_ROLES = ImmutableList.of(Constants.GRANTED_AUTHORITY_OPERATOR,
        Constants.GRANTED_AUTHORITY_ADMIN);

    @Inject
    private AdminLiteSettingsService settingsService;
    @Inject
    private AuthorizeServiceUtils autorizeUtils;

    @Inject
    private AuthorizationService authorizationService;

    @Inject
    private IPrefixObjectLoaderService loader;

    @Inject
    private ModulesService modules;

    @Inject
    @Named("sessionFactory")
    private SessionFactory sessionFactory;

    @Override
    public List<GrantedAuthority> getRoles(Employee employee)
    {
        return isAdminLite(employee) ? ADMIN_ROLES : super.getRoles(employee);
    }

    /**
     * Spring calls this after construction, which registers the bean with the roles registry.
     */
    @Inject
    protected void register(EmployeeRolesServiceRegistry registry, EmployeeRolesServiceImpl prev)
    {
        registry.register(this);
    }

    /**
     * The cheap checks on the module and settings run first, so a transaction is opened only when
     * those checks pass.
     */
    private boolean isAdminLite(final Employee empl)
    {
        if (!modules.isInstalled("admin-lite"))
        {
            return false;
        }
        final AdminLiteSettings settings = settingsService.getSettings();
        boolean result = settings.isEnabled();
        // For example, an enabled configuration with no catalogs and no system settings yields
        // false here, and the employee keeps the ordinary roles.
        result = result && (!settings.getCatalogs().isEmpty() || !settings.getSystemSettings().isEmpty());
        result = result && !settings.getGroups().isEmpty();
        return result && TransactionRunner.call(new Callable<Boolean>()
        {
            @Override
            public Boolean call() throws Exception
            {
                // The employee is reloaded into the current session so that its lazy state can be
                // read inside this transaction.
                Employee empl1 = HibernateUtil.ensureReload(sessionFactory.getCurrentSession(), empl);
                if (autorizeUtils.isUnLicencesUserInGeneral(empl1))
                {
                    return false;
                }
                // The group check receives the object fetched by UUID through the loader, not the
                // reloaded instance.
                Employee employee = (Employee)loader.get(empl1.getUUID());
                return authorizationService.isEmployeeHasGroups(employee, settings.getGroups());
            }
        });
    }
}
