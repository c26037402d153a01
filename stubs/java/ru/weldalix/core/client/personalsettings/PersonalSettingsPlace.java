// Stand-in for the host platform: the personal settings page.
package ru.weldalix.core.client.personalsettings;

import com.google.gwt.place.shared.Place;

public class PersonalSettingsPlace extends Place
{
}
