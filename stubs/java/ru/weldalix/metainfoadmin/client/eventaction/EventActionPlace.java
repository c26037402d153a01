// Stand-in for the host platform: an event action page.
package ru.weldalix.metainfoadmin.client.eventaction;

import com.google.gwt.place.shared.Place;

public class EventActionPlace extends Place
{
}
