// Stand-in for the host platform: the scheduler page.
package ru.weldalix.metainfoadmin.client.scheduler;

import com.google.gwt.place.shared.Place;

public class SchedulerPlace extends Place
{
}
