// Stand-in for the host platform: published right before a catalog is deleted; the source is the catalog.
package ru.weldalix.metainfo.server.spi.dispatch.catalog;

import org.springframework.context.ApplicationEvent;

import ru.weldalix.metainfo.shared.elements.Catalog;

public class BeforeCatalogDeleteEvent extends ApplicationEvent
{
    public BeforeCatalogDeleteEvent(Catalog catalog)
    {
        super(catalog);
    }
}
