// Stand-in for the host platform: what the tab icons shows.
package ru.weldalix.core.client;

import javax.inject.Singleton;

@Singleton
public class TabIconsPresenterSettings
{
    private boolean homeClickable = true;

    public void setHomeClickable(boolean homeClickable)
    {
        this.homeClickable = homeClickable;
    }
}
