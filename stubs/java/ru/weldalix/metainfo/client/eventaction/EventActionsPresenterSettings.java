// Stand-in for the host platform: what the event actions list shows; a null set shows all.
package ru.weldalix.metainfo.client.eventaction;

import java.util.Set;

import javax.annotation.Nullable;
import javax.inject.Singleton;

import ru.weldalix.metainfo.shared.eventaction.ActionType;

@Singleton
public class EventActionsPresenterSettings
{
    @Nullable
    private Set<ActionType> actionTypes;
    private boolean withAdd = true;
    private boolean withDelete = true;
    private boolean withEdit = true;
    private boolean withLinks = true;

    public void setActionTypes(Set<ActionType> actionTypes)
    {
        this.actionTypes = actionTypes;
    }

    public void setWithAdd(boolean withAdd)
    {
        this.withAdd = withAdd;
    }

    public void setWithDelete(boolean withDelete)
    {
        this.withDelete = withDelete;
    }

    public void setWithEdit(boolean withEdit)
    {
        this.withEdit = withEdit;
    }

    public void setWithLinks(boolean withLinks)
    {
        this.withLinks = withLinks;
    }
}
