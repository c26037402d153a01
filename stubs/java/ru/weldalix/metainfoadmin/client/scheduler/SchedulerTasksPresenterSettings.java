// Stand-in for the host platform: what the scheduler task list shows; a null set shows all.
package ru.weldalix.metainfoadmin.client.scheduler;

import java.util.Set;

import javax.annotation.Nullable;
import javax.inject.Singleton;

@Singleton
public class SchedulerTasksPresenterSettings
{
    @Nullable
    private Set<String> types;

    public void setTypes(Set<String> types)
    {
        this.types = types;
    }
}
