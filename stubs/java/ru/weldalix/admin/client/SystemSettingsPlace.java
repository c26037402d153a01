// Stand-in for the host platform: the system settings page.
package ru.weldalix.admin.client;

import com.google.gwt.place.shared.Place;

public class SystemSettingsPlace extends Place
{
}
