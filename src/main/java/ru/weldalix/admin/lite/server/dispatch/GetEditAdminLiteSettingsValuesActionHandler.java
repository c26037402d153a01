/*
 * Supplies the choices offered when editing admin-lite settings. Catalog pages come from the page
 * registry, system catalogs first and then user catalogs, each group sorted by title. System
 * settings pages come from the same registry, also sorted by title. Security groups are fetched by
 * dispatching GetSecurityGroupsAction within this request and sorted by title. All three lists go
 * back in one AdminLiteSettingsValuesResponse.
 */
package ru.weldalix.admin.lite.server.dispatch;

import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Collections;

import javax.inject.Inject;

import net.customware.gwt.dispatch.server.AbstractActionHandler;
import net.customware.gwt.dispatch.server.Dispatch;
import net.customware.gwt.dispatch.server.ExecutionContext;
import net.customware.gwt.dispatch.shared.DispatchException;

import org.springframework.stereotype.Component;

import ru.weldalix.admin.lite.server.pages.AdminLitePagesRegistry;
import ru.weldalix.admin.lite.shared.dispatch.AdminLiteSettingsValuesResponse;
import ru.weldalix.admin.lite.shared.dispatch.GetEditAdminLiteSettingsValuesAction;
import ru.weldalix.admin.lite.shared.pages.AdminLitePage;
import ru.weldalix.core.shared.ITitled;
import ru.weldalix.metainfo.shared.dispatch2.GetSecurityGroupsAction;
import ru.weldalix.metainfo.shared.elements.sec.Group;

@Component
public class GetEditAdminLiteSettingsValuesActionHandler
        extends AbstractActionHandler<GetEditAdminLiteSettingsValuesAction, AdminLiteSettingsValuesResponse>
{
    @Inject
    private Dispatch dispatch;
    @Inject
    private AdminLitePagesRegistry pages;

    public GetEditAdminLiteSettingsValuesActionHandler()
    {
        super(GetEditAdminLiteSettingsValuesAction.class);
    }

    @Override
    public AdminLiteSettingsValuesResponse execute(GetEditAdminLiteSettingsValuesAction action,
            ExecutionContext context) throws DispatchException
    {
        ArrayList<AdminLitePage> catalogs = getCatalogs();
        ArrayList<AdminLitePage> systemSettings = pages.getSystemSettings();
        // The list returned by the registry is sorted in place before it is sent.
        Collections.sort(systemSettings, ITitled.COMPARATOR);

        // The nested dispatch runs inside this request; get() takes the group list out of its
        // result.
        ArrayList<Group> groups = dispatch.execute(new GetSecurityGroupsAction()).get();
        Collections.sort(groups, ITitled.COMPARATOR);

        return new AdminLiteSettingsValuesResponse(catalogs, systemSettings, groups);
    }

    private ArrayList<AdminLitePage> getCatalogs()
    {
        ArrayList<AdminLitePage> systemCatalogs = pages.getSystemCatalogs();
        Collections.sort(systemCatalogs, ITitled.COMPARATOR);
        ArrayList<AdminLitePage> userCatalogs = pages.getUserCatalogs();
        Collections.sort(userCatalogs, ITitled.COMPARATOR);

        // System catalogs are added before user catalogs, so sorting is by title within each
        // group, not across the whole list.
        ArrayList<AdminLitePage> catalogs = Lists.newArrayList();
        catalogs.addAll(systemCatalogs);
        catalogs.addAll(userCatalogs);
        return catalogs;
    }

    /**
     * Reading changes nothing, so there is nothing to roll back.
     */
    @Override
    public void rollback(GetEditAdminLiteSettingsValuesAction action, AdminLiteSettingsValuesResponse result, ExecutionContext context)
    {
    }
}
