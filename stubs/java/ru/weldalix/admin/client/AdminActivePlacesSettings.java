// Stand-in for the host platform: the places of the admin interface that may be opened; all, until one is added.
package ru.weldalix.admin.client;

import com.google.gwt.place.shared.Place;

import java.util.LinkedHashSet;
import java.util.Set;

import javax.annotation.Nullable;
import javax.inject.Singleton;

@Singleton
public class AdminActivePlacesSettings
{
    @Nullable
    private Set<Class<? extends Place>> places;

    public void add(Class<? extends Place> place)
    {
        if (places == null)
        {
            places = new LinkedHashSet<>();
        }
        places.add(place);
    }

    /**
     * Null when every place may be opened.
     */
    @Nullable
    public Set<Class<? extends Place>> getPlaces()
    {
        return places;
    }
}
