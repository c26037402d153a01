// Stand-in for the host platform: an item of the system settings menu.
package ru.weldalix.admin.client.settings;

public class SettingsItem
{
    private String title;

    public SettingsItem(String title)
    {
        this.title = title;
    }

    public String getTitle()
    {
        return title;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }
}
