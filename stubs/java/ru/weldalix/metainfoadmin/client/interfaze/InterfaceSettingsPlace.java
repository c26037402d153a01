// Stand-in for the host platform: the interface settings page.
package ru.weldalix.metainfoadmin.client.interfaze;

import com.google.gwt.place.shared.Place;

public class InterfaceSettingsPlace extends Place
{
    public static final InterfaceSettingsPlace INSTANCE = new InterfaceSettingsPlace();
}
