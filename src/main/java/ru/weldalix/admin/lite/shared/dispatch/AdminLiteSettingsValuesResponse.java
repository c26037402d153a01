/*
 * Dispatch result carrying the options offered when editing AdminLite settings: catalog pages,
 * system-setting pages and security groups, each held as an ArrayList.
 */
package ru.weldalix.admin.lite.shared.dispatch;

import java.util.ArrayList;

import net.customware.gwt.dispatch.shared.Result;

import ru.weldalix.admin.lite.shared.pages.AdminLitePage;
import ru.weldalix.metainfo.shared.elements.sec.Group;

/**
 * Ответ со значениями для редактирования настроек админ-лайт
 *
 */
public class AdminLiteSettingsValuesResponse implements Result
{
    private ArrayList<AdminLitePage> catalogs;
    private ArrayList<AdminLitePage> systemSettings;
    private ArrayList<Group> groups;

    public AdminLiteSettingsValuesResponse(ArrayList<AdminLitePage> catalogs, ArrayList<AdminLitePage> systemSettings,

            ArrayList<Group> groups)
    {
        this.catalogs = catalogs;
        this.systemSettings = systemSettings;
        this.groups = groups;
    }

    /**
     * The no-argument constructor is kept for GWT serialization, and an instance built with it has
     * all three lists null.
     */
    protected AdminLiteSettingsValuesResponse()
    {
    }

    /**
     * Returns the stored list itself, so a caller that changes it also changes this response.
     */
    public ArrayList<AdminLitePage> getCatalogs()
    {
        return catalogs;
    }

    public ArrayList<Group> getGroups()
    {
        return groups;
    }

    public ArrayList<AdminLitePage> getSystemSettings()
    {
        return systemSettings;
    }

}
