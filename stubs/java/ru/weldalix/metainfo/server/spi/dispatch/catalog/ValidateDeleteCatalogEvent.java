// Stand-in for the host platform: published before a catalog is deleted; the source is the catalog.
package ru.weldalix.metainfo.server.spi.dispatch.catalog;

import ru.weldalix.metainfo.server.ValidateDeleteEvent;
import ru.weldalix.metainfo.shared.elements.Catalog;

public class ValidateDeleteCatalogEvent extends ValidateDeleteEvent
{
    public ValidateDeleteCatalogEvent(Catalog catalog)
    {
        super(catalog);
    }
}
