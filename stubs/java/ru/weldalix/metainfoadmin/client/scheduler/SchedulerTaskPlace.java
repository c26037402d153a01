// Stand-in for the host platform: a scheduler task page.
package ru.weldalix.metainfoadmin.client.scheduler;

import com.google.gwt.place.shared.Place;

public class SchedulerTaskPlace extends Place
{
}
