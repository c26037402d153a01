// Stand-in for the host platform: the home page.
package ru.weldalix.core.client.homepage;

import com.google.gwt.place.shared.Place;

public class HomePagePlace extends Place
{
}
