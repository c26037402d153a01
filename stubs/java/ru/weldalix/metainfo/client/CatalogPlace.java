// Stand-in for the host platform: a catalog page.
package ru.weldalix.metainfo.client;

import com.google.gwt.place.shared.Place;

public class CatalogPlace extends Place
{
}
