// Stand-in for the host platform: a catalog item page.
package ru.weldalix.metainfoadmin.client.catalog.item;

import com.google.gwt.place.shared.Place;

public class CatalogItemPlace extends Place
{
}
