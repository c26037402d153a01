// Stand-in for the host platform: what the catalog tree shows: what the catalog list shows, and whether
// catalogs may be added.
package ru.weldalix.admin.client.navtree.metainfo.catalog;

import javax.inject.Singleton;

import ru.weldalix.metainfoadmin.client.catalog.CatalogsPresenterSettings;

@Singleton
public class CatalogSubTreePresenterSettings extends CatalogsPresenterSettings
{
    private boolean withAddCatalog = true;

    public void setWithAddCatalog(boolean withAddCatalog)
    {
        this.withAddCatalog = withAddCatalog;
    }
}
