// Stand-in for the host platform: what the host knows of a class of objects.
package ru.weldalix.metainfo.shared.elements;

public class MetaClass
{
    private final boolean catalogItem;

    public MetaClass(boolean catalogItem)
    {
        this.catalogItem = catalogItem;
    }

    public boolean isCatalogItem()
    {
        return catalogItem;
    }
}
