// Stand-in for the host platform: the catalog list page.
package ru.weldalix.metainfoadmin.client.catalog;

import com.google.gwt.place.shared.Place;

public class CatalogsPlace extends Place
{
}
