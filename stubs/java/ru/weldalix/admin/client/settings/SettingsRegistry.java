// Stand-in for the host platform: the items of the system settings menu, by place.
package ru.weldalix.admin.client.settings;

import com.google.gwt.place.shared.Place;

import java.util.Map;

import javax.inject.Singleton;

import ru.weldalix.metainfoadmin.client.interfaze.InterfaceSettingsPlace;

@Singleton
public class SettingsRegistry
{
    private final Map<Place, SettingsItem> systemSettings = Map.of(InterfaceSettingsPlace.INSTANCE,
            new SettingsItem("Интерфейс и навигация"));

    public SettingsItem getSystemSetting(Place place)
    {
        return systemSettings.get(place);
    }
}
