// Stand-in for the host platform: what the interface settings page shows.
package ru.weldalix.metainfoadmin.client.interfaze;

import javax.inject.Singleton;

@Singleton
public class InterfaceSettingsPresenterSettings
{
    private boolean withAdminTheme = true;
    private boolean withNavigation = true;

    public void setWithAdminTheme(boolean withAdminTheme)
    {
        this.withAdminTheme = withAdminTheme;
    }

    public void setWithNavigation(boolean withNavigation)
    {
        this.withNavigation = withNavigation;
    }
}
