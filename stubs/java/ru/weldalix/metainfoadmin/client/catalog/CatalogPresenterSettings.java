// Stand-in for the host platform: what a catalog page shows.
package ru.weldalix.metainfoadmin.client.catalog;

import javax.inject.Singleton;

@Singleton
public class CatalogPresenterSettings
{
    private boolean withInfo = true;

    public void setWithInfo(boolean withInfo)
    {
        this.withInfo = withInfo;
    }
}
