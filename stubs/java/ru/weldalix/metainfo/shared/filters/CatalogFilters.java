// Stand-in for the host platform: filters over catalogs.
package ru.weldalix.metainfo.shared.filters;

import com.google.common.base.Predicate;

import ru.weldalix.metainfo.shared.elements.Catalog;

public final class CatalogFilters
{
    private CatalogFilters()
    {
    }

    public static Predicate<Catalog> notHidden()
    {
        return catalog -> !catalog.isHidden();
    }
}
