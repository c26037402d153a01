/*
 * Serializable JAXB bean for the simplified administration settings: an on/off flag and three code
 * lists, for catalogs, system settings and user groups. Field access is used and there are no
 * wrapper elements. Each list entry is therefore written as its own repeated catalog,
 * systemSetting or group element directly under admin-lite-settings, next to one enabled element.
 */
package ru.weldalix.metainfo.shared.elements;

import com.google.common.collect.Lists;

import java.io.Serializable;
import java.util.ArrayList;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Настройки упрощённого режима администрирования: включён ли он, доступные страницы (каталоги и
 * системные настройки) и группы пользователей, которым он назначается.
 */
@XmlRootElement(name = "admin-lite-settings")
@XmlAccessorType(XmlAccessType.FIELD)
public class AdminLiteSettings implements Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * False until set. As a primitive it is always written, even when false.
     */
    protected boolean enabled;
    /**
     * Lists start empty, so XML that lacks these elements reads back as empty lists, not null.
     */
    @XmlElement(name = "catalog")
    protected ArrayList<String> catalogs = Lists.newArrayList();
    @XmlElement(name = "systemSetting")
    protected ArrayList<String> systemSettings = Lists.newArrayList();
    @XmlElement(name = "group")
    protected ArrayList<String> groups = Lists.newArrayList();

    public boolean isEnabled()
    {
        return enabled;
    }

    public void setEnabled(boolean enabled)
    {
        this.enabled = enabled;
    }

    public ArrayList<String> getCatalogs()
    {
        return catalogs;
    }

    /**
     * Stores the caller's list itself, not a copy, and accepts null.
     */
    public void setCatalogs(ArrayList<String> catalogs)
    {
        this.catalogs = catalogs;
    }

    public ArrayList<String> getSystemSettings()
    {
        return systemSettings;
    }

    public void setSystemSettings(ArrayList<String> systemSettings)
    {
        this.systemSettings = systemSettings;
    }

    public ArrayList<String> getGroups()
    {
        return groups;
    }

    public void setGroups(ArrayList<String> groups)
    {
        this.groups = groups;
    }
}
