// Stand-in for the host platform: waits for pieces of asynchronous work, then runs what waits on them.
package ru.weldalix.core.shared.utils;

import java.util.ArrayList;
import java.util.List;

public class ReadyState
{
    private int pending;
    private final List<Runnable> waiting = new ArrayList<>();

    public void notReady()
    {
        pending++;
    }

    public void ready()
    {
        if (--pending == 0)
        {
            waiting.forEach(Runnable::run);
            waiting.clear();
        }
    }

    /**
     * A piece of work failed; here that counts as done.
     */
    public void failed()
    {
        ready();
    }

    public void onReady(Runnable action)
    {
        if (pending == 0)
        {
            action.run();
        }
        else
        {
            waiting.add(action);
        }
    }
}
