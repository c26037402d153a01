/*
 * Supplies the three page lists that the admin-lite interface shows. The constructor builds two
 * fixed descriptor lists: eight catalog pages titled from catalog metadata, and four settings
 * pages titled from message keys. Each getter converts its descriptors into fresh AdminLitePage
 * objects and resolves the titles at call time. The user catalog list is instead built on every
 * call from the catalogs the metainfo service currently returns.
 */
package ru.weldalix.admin.lite.server.pages;

import com.google.common.base.Predicates;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.springframework.stereotype.Component;

import ru.weldalix.admin.lite.server.pages.titles.PageTitleExtractors;
import ru.weldalix.admin.lite.shared.AdminLiteConstants.Pages;
import ru.weldalix.admin.lite.shared.pages.AdminLitePage;
import ru.weldalix.metainfo.server.MetainfoService;
import ru.weldalix.metainfo.shared.elements.Catalog;
import ru.weldalix.metainfo.shared.elements.HasHardcoded;
import ru.weldalix.metainfo.shared.filters.CatalogFilters;

@Component
public class AdminLitePagesRegistryImpl implements AdminLitePagesRegistry
{
    /**
     * Both lists are filled only in the constructor. The order in which entries are added is the
     * order in which the pages are returned.
     */
    private ArrayList<AdminLitePageDesc> catalogsDescs = Lists.newArrayList();
    private ArrayList<AdminLitePageDesc> systemDescs   = Lists.newArrayList();

    @Inject
    private MetainfoService metainfoService;

    /**
     * The extractors come in through the constructor because the descriptors are built here. The
     * field-injected metainfoService is not yet set while the constructor runs.
     */
    @Inject
    protected AdminLitePagesRegistryImpl(PageTitleExtractors extractors)
    {
        // For catalog pages, one code serves both as the page code and as the catalog code used to
        // look up the title.
        Collections.addAll(catalogsDescs,
            AdminLitePageDesc.pageDesc("category", extractors.catalog("category")),
            AdminLitePageDesc.pageDesc("servicetime", extractors.catalog("servicetime")),
            AdminLitePageDesc.pageDesc("closureCode", extractors.catalog("closureCode")),
            AdminLitePageDesc.pageDesc("priority", extractors.catalog("priority")),
            AdminLitePageDesc.pageDesc("impact", extractors.catalog("impact")),
            AdminLitePageDesc.pageDesc("urgency", extractors.catalog("urgency")),
            AdminLitePageDesc.pageDesc("timezone", extractors.catalog("timezone")),
            AdminLitePageDesc.pageDesc("system_icons", extractors.catalog("system_icons"))
               );

        // Settings pages take their page codes from the Pages constants and their titles from
        // separate message keys, such as "mailConnectionParameters" for the MAIL page.
        Collections.addAll(systemDescs,
            AdminLitePageDesc.pageDesc(Pages.EVENT_ACTIONS, extractors.messages("eventActions")),
            AdminLitePageDesc.pageDesc(Pages.INTERFACE, extractors.messages("interface")),
            AdminLitePageDesc.pageDesc(Pages.SCHEDULER, extractors.messages("scheduler")),
            AdminLitePageDesc.pageDesc(Pages.MAIL, extractors.messages("mailConnectionParameters"))
               );

    }

    @Override
    public ArrayList<AdminLitePage> getSystemCatalogs()
    {
        return getPages(catalogsDescs);
    }

    @Override
    public ArrayList<AdminLitePage> getSystemSettings()
    {
        return getPages(systemDescs);
    }

    @Override
    public ArrayList<AdminLitePage> getUserCatalogs()
    {
        // The filters drop catalogs that are hidden or flagged as hardcoded. The remaining
        // catalogs become pages in the order the service returned them.
        List<Catalog> userCatalogs = FluentIterable.from(metainfoService.getCatalogs(null))
            .filter(CatalogFilters.notHidden())
            .filter(Predicates.not(HasHardcoded.IS_HARDCODED))
            .toList();
        ArrayList<AdminLitePage> pages = Lists.newArrayList();
        for (Catalog catalog : userCatalogs)
        {
            // The page code and title are read straight from the catalog, so no extractor is
            // involved here.
            pages.add(new AdminLitePage(catalog.getCode(), catalog.getTitle()));
        }
        return pages;
    }

    /**
     * Each title is resolved during this loop. An empty descriptor list gives an empty result, and
     * an exception from any extractor stops the whole list from being built.
     */
    private ArrayList<AdminLitePage> getPages(List<AdminLitePageDesc> descs)
    {
        ArrayList<AdminLitePage> pages = Lists.newArrayList();
        for (AdminLitePageDesc desc : descs)
        {
            pages.add(new AdminLitePage(desc.getCode(), desc.getTitle()));
        }
        return pages;
    }
}
