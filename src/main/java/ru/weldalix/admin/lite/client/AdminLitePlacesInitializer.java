/*
 * Builds the set of navigation places a restricted admin may open, based on the admin-lite
 * settings. init stores the settings and adds the home page. It then adds the catalog places if
 * any catalogs are allowed. Last, it adds personal settings plus the places of each system page
 * whose code appears in the settings. Everything here only adds to the shared
 * AdminActivePlacesSettings.
 */
package ru.weldalix.admin.lite.client;

import com.google.common.base.Predicates;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.gwt.place.shared.Place;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import ru.weldalix.admin.client.AdminActivePlacesSettings;
import ru.weldalix.admin.client.SystemSettingsPlace;
import ru.weldalix.admin.lite.shared.AdminLiteConstants.Pages;
import ru.weldalix.admin.lite.shared.settings.AdminLiteSettingsDto;
import ru.weldalix.core.client.homepage.HomePagePlace;
import ru.weldalix.core.client.personalsettings.PersonalSettingsPlace;
import ru.weldalix.mailreader.client.receiver.InboundMailServerConfigPlace;
import ru.weldalix.metainfo.client.CatalogPlace;
import ru.weldalix.metainfoadmin.client.catalog.CatalogsPlace;
import ru.weldalix.metainfoadmin.client.catalog.item.CatalogItemPlace;
import ru.weldalix.metainfoadmin.client.eventaction.EventActionPlace;
import ru.weldalix.metainfoadmin.client.eventaction.EventActionsPlace;
import ru.weldalix.metainfoadmin.client.interfaze.InterfaceSettingsPlace;
import ru.weldalix.metainfoadmin.client.mail.MailParametersPlace;
import ru.weldalix.metainfoadmin.client.mail.MailPlace;
import ru.weldalix.metainfoadmin.client.scheduler.SchedulerPlace;
import ru.weldalix.metainfoadmin.client.scheduler.SchedulerTaskPlace;
import ru.weldalix.metainfoadmin.client.scheduler.TriggerPlace;

public class AdminLitePlacesInitializer
{
    @Inject
    private AdminActivePlacesSettings places;

    /**
     * Maps each system page code to the places that page needs, for example MAIL to the mail, mail
     * parameters and inbound mail server places. A listed code with no entry adds nothing beyond
     * SystemSettingsPlace.
     */
    @SuppressWarnings("unchecked")
    private Map<String, List<Class<? extends Place>>> pagesToPlaces = ImmutableMap.<String, List<Class<? extends Place>>>builder()
            .put(Pages.EVENT_ACTIONS, Lists.<Class<? extends Place>>newArrayList(EventActionPlace.class, EventActionsPlace.class))
            .put(Pages.INTERFACE, Lists.<Class<? extends Place>>newArrayList(InterfaceSettingsPlace.class))
            .put(Pages.MAIL, Lists.<Class<? extends Place>>newArrayList(MailPlace.class, MailParametersPlace.class, InboundMailServerConfigPlace.class))
            .put(Pages.SCHEDULER, Lists.<Class<? extends Place>>newArrayList(SchedulerPlace.class, SchedulerTaskPlace.class, TriggerPlace.class))
            .build();

    /**
     * Set by init and read by both private steps, so init has to be called first.
     */
    private AdminLiteSettingsDto settings;

    void init(AdminLiteSettingsDto settings)
    {
        this.settings = settings;
        places.add(HomePagePlace.class);
        initCatalogs();
        initSystemSettings();
    }

    private void initCatalogs()
    {
        // Catalog places are all-or-nothing: a single allowed catalog opens the list, catalog and
        // item places. Which catalogs actually show is narrowed separately in the presenter
        // settings.
        ArrayList<String> catalogs = settings.getCatalogs();
        if (!catalogs.isEmpty())
        {
            places.add(CatalogsPlace.class);
            places.add(CatalogPlace.class);
            places.add(CatalogItemPlace.class);
        }
    }

    private void initSystemSettings()
    {
        // Personal settings are opened for every restricted user, whatever the settings hold.
        places.add(PersonalSettingsPlace.class);
        ArrayList<String> systemSettings = settings.getSystemSettings();
        if (!systemSettings.isEmpty())
        {
            places.add(SystemSettingsPlace.class);
            // filterKeys keeps only the map entries whose key occurs in the settings list. For
            // example, a list holding only the MAIL code yields the three mail places, and
            // SCHEDULER adds three more if it is also listed.
            Collection<List<Class<? extends Place>>> systemPlaces = Maps.filterKeys(pagesToPlaces, Predicates.in(systemSettings)).values();
            for (List<Class<? extends Place>> placesList : systemPlaces)
            {
                for (Class<? extends Place> place : placesList)
                {
                    places.add(place);
                }
            }
        }
    }
}
