// Stand-in for the host platform: the host's catalogs.
package ru.weldalix.metainfo.server;

import com.google.common.base.Predicate;

import java.util.Collection;

import javax.annotation.Nullable;

import ru.weldalix.metainfo.shared.elements.Catalog;

public interface MetainfoService
{
    /**
     * The catalogs that the filter accepts; all of them without one.
     */
    Collection<Catalog> getCatalogs(@Nullable Predicate<Catalog> filter);

    Catalog getCatalog(String code);
}
