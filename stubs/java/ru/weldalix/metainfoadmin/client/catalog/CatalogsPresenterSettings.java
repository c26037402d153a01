// Stand-in for the host platform: what the catalog list shows; a null set shows all.
package ru.weldalix.metainfoadmin.client.catalog;

import java.util.Set;

import javax.annotation.Nullable;
import javax.inject.Singleton;

@Singleton
public class CatalogsPresenterSettings
{
    @Nullable
    private Set<String> enabledCatalogs;
    private boolean withSystem = true;
    private boolean withUser = true;

    public void setEnabledCatalogs(Set<String> enabledCatalogs)
    {
        this.enabledCatalogs = enabledCatalogs;
    }

    public void setWithSystem(boolean withSystem)
    {
        this.withSystem = withSystem;
    }

    public void setWithUser(boolean withUser)
    {
        this.withUser = withUser;
    }
}
