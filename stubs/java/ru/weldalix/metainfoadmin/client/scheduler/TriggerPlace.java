// Stand-in for the host platform: a scheduler trigger page.
package ru.weldalix.metainfoadmin.client.scheduler;

import com.google.gwt.place.shared.Place;

public class TriggerPlace extends Place
{
}
