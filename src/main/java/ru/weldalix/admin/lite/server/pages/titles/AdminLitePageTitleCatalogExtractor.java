/*
 * Produces a page title by looking up the catalog with the stored code in the metainfo service and
 * returning that catalog's title. The lookup runs again on every call, so a renamed catalog shows
 * its new title.
 */
package ru.weldalix.admin.lite.server.pages.titles;

import ru.weldalix.metainfo.server.MetainfoService;

class AdminLitePageTitleCatalogExtractor implements AdminLitePageTitleExtractor
{
    private final String           code;
    private MetainfoService service;

    AdminLitePageTitleCatalogExtractor(String code, MetainfoService service)
    {
        this.code = code;
        this.service = service;
    }

    @Override
    public String getTitle()
    {
        return service.getCatalog(code).getTitle();
    }
}
