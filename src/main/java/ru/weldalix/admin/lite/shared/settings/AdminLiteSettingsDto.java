/*
 * Extends the shared admin lite settings with two formatted strings and separate system and user
 * catalog lists, and provides copy to build a snapshot that can be edited without touching the
 * source.
 */
package ru.weldalix.admin.lite.shared.settings;

import com.google.common.collect.Lists;

import java.util.ArrayList;

import ru.weldalix.metainfo.shared.elements.AdminLiteSettings;

public class AdminLiteSettingsDto
    extends AdminLiteSettings
{
    private static final long serialVersionUID = 7806083959431311341L;

    public AdminLiteSettingsDto()
    {
    }

    /**
     * Builds a new instance whose lists are fresh ArrayLists holding the same elements, so adding
     * or removing entries on the copy leaves this object unchanged; the elements and both strings
     * are shared, and Guava's newArrayList throws NullPointerException if any source list is null.
     */
    public AdminLiteSettingsDto copy()
    {
        AdminLiteSettingsDto copy = new AdminLiteSettingsDto();

        copy.groupsFormatted = groupsFormatted;
        copy.pagesFormatted = pagesFormatted;
        copy.catalogs = Lists.newArrayList(catalogs);
        copy.systemCatalogs = Lists.newArrayList(systemCatalogs);
        copy.userCatalogs = Lists.newArrayList(userCatalogs);
        copy.systemSettings = Lists.newArrayList(systemSettings);
        copy.groups = Lists.newArrayList(groups);
        copy.enabled = enabled;

        return copy;
    }

    public String getGroupsFormatted()
    {
        return groupsFormatted;
    }

    public String getPagesFormatted()
    {
        return pagesFormatted;
    }

    /**
     * Returns the live list, so a caller's changes alter this DTO; call copy first to avoid that.
     */
    public ArrayList<String> getSystemCatalogs()
    {
        return systemCatalogs;
    }

    public ArrayList<String> getUserCatalogs()
    {
        return userCatalogs;
    }

    public void setGroupsFormatted(String groupsFormatted)
    {
        this.groupsFormatted = groupsFormatted;
    }

    public void setPagesFormatted(String pagesFormatted)
    {
        this.pagesFormatted = pagesFormatted;
    }

    public void setSystemCatalogs(ArrayList<String> systemCatalogs)
    {
        this.systemCatalogs = systemCatalogs;
    }

    public void setUserCatalogs(ArrayList<String> userCatalogs)
    {
        this.userCatalogs = userCatalogs;
    }

    private String groupsFormatted;
    private String pagesFormatted;
    private ArrayList<String> systemCatalogs = Lists.newArrayList();
    private ArrayList<String> userCatalogs = Lists.newArrayList();
}
