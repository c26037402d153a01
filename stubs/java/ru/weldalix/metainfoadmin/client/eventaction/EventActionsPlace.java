// Stand-in for the host platform: the event actions page.
package ru.weldalix.metainfoadmin.client.eventaction;

import com.google.gwt.place.shared.Place;

public class EventActionsPlace extends Place
{
}
