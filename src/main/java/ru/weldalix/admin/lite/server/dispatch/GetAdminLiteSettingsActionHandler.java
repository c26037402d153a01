/*
 * Answers the settings read request with a DTO holding both the raw stored codes and readable
 * summaries. The stored settings come from AdminLiteSettingsService. Group codes are matched
 * against the security groups and page codes against the page registry's system catalogs, user
 * catalogs and system settings. The matched titles are sorted and joined into text, which is then
 * converted to HTML. The save handler dispatches this action too, so saving returns the same shape
 * of DTO.
 */
package ru.weldalix.admin.lite.server.dispatch;

import com.google.common.base.Predicates;
import com.google.common.collect.Collections2;
import com.google.common.collect.Lists;
import com.googlecode.functionalcollections.FunctionalIterables;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import javax.inject.Inject;

import net.customware.gwt.dispatch.server.AbstractActionHandler;
import net.customware.gwt.dispatch.server.ExecutionContext;
import net.customware.gwt.dispatch.shared.DispatchException;

import org.springframework.stereotype.Component;

import ru.weldalix.admin.lite.server.pages.AdminLitePagesRegistry;
import ru.weldalix.admin.lite.server.settings.AdminLiteSettingsService;
import ru.weldalix.admin.lite.shared.dispatch.GetAdminLiteSettingsAction;
import ru.weldalix.admin.lite.shared.settings.AdminLiteSettingsDto;
import ru.weldalix.common.server.utils.html.HtmlHelper;
import ru.weldalix.commons.shared.utils.StringUtilities;
import ru.weldalix.core.shared.HasCode;
import ru.weldalix.core.shared.ITitled;
import ru.weldalix.core.shared.dispatch.SimpleResult;
import ru.weldalix.metainfo.server.SecurityService;
import ru.weldalix.metainfo.shared.elements.AdminLiteSettings;
import ru.weldalix.metainfo.shared.elements.HasCodeAndTitle;

@Component
public class GetAdminLiteSettingsActionHandler
        extends AbstractActionHandler<GetAdminLiteSettingsAction, SimpleResult<AdminLiteSettingsDto>>
{
    @Inject
    private AdminLiteSettingsService service;
    @Inject
    private SecurityService securityService;
    @Inject
    private AdminLitePagesRegistry pagesRegistry;
    @Inject
    private HtmlHelper htmlHelper;

    public GetAdminLiteSettingsActionHandler()
    {
        super(GetAdminLiteSettingsAction.class);
    }

    @Override
    public SimpleResult<AdminLiteSettingsDto> execute(GetAdminLiteSettingsAction action, ExecutionContext context)
            throws DispatchException
    {
        // The stored settings are read on every request; nothing is cached here.
        AdminLiteSettings settings = service.getSettings();
        AdminLiteSettingsDto dto = transport(settings);
        return new SimpleResult<>(dto);
    }


    /**
     * Maps each item to its code and keeps codes also present in codes, in the item collection's
     * order. Example: items with codes [a, b, c] and codes [c, a, z] give [a, c]; z has no item
     * and is dropped.
     */
    private ArrayList<String> getCodesItersection(Collection<? extends HasCodeAndTitle> collection,
            Collection<String> codes)
    {
        return Lists.newArrayList(FunctionalIterables.make(collection)
                .transform(HasCode.CODE_EXTRACTOR)
                .filter(Predicates.in(codes))
                .toList());
    }

    /**
     * Keeps items whose code is in codes, sorts them by title and joins the titles. Example: items
     * a "Users" and b "Audit" with codes [a, b, z] give the titles in order Audit, Users; z is
     * ignored.
     */
    private String getFormatted(Collection<? extends HasCodeAndTitle> collection, Collection<String> codes)
    {
        ArrayList<? extends HasCodeAndTitle> objs = Lists.newArrayList(
                Collections2.filter(collection, Predicates.compose(Predicates.in(codes), HasCode.CODE_EXTRACTOR)));
        Collections.sort(objs, ITitled.COMPARATOR);
        return StringUtilities.join(objs, ITitled.TITLE_EXTRACTOR);
    }

    private AdminLiteSettingsDto transport(AdminLiteSettings settings)
    {
        AdminLiteSettingsDto dto = new AdminLiteSettingsDto();
        dto.setEnabled(settings.isEnabled());
        // The raw code lists are copied unchanged so the client can edit and send them back.
        dto.setGroups(settings.getGroups());
        dto.setCatalogs(settings.getCatalogs());
        dto.setSystemSettings(settings.getSystemSettings());
        // Both formatted fields are shown as HTML, so the group titles are converted like the pages.
        dto.setGroupsFormatted(htmlHelper.convertPlainTextToHtml(getFormatted(securityService.getGroups(), settings.getGroups())));
        // One stored catalogs list is split by where each code is registered, so a code listed
        // only among user catalogs appears only in the user part.
        String systemCatalogs = getFormatted(pagesRegistry.getSystemCatalogs(), settings.getCatalogs());
        String userCatalogs = getFormatted(pagesRegistry.getUserCatalogs(), settings.getCatalogs());
        String systemSettings = getFormatted(pagesRegistry.getSystemSettings(), settings.getSystemSettings());
        // The three sections are joined with a semicolon and line break, giving one section per
        // line in the readable summary.
        String pages = StringUtilities.join(Lists.newArrayList(systemCatalogs, userCatalogs, systemSettings), ";\n");
        // Conversion happens after joining so the separators are converted along with the titles.
        pages = htmlHelper.convertPlainTextToHtml(pages);

        dto.setPagesFormatted(pages);

        // Codes absent from the registry are left out of these lists but remain in the raw
        // catalogs list set above.
        dto.setSystemCatalogs(getCodesItersection(pagesRegistry.getSystemCatalogs(), settings.getCatalogs()));
        dto.setUserCatalogs(getCodesItersection(pagesRegistry.getUserCatalogs(), settings.getCatalogs()));

        return dto;
    }

    /**
     * Reading changes nothing, so there is nothing to roll back.
     */
    @Override
    public void rollback(GetAdminLiteSettingsAction action, SimpleResult<AdminLiteSettingsDto> result, ExecutionContext context)
    {
    }
}
