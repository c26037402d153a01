// Stand-in for the host platform: the base of client modules.
package ru.weldalix.core.client;

import ru.weldalix.core.shared.utils.ReadyState;

public abstract class AbstractModule implements Module
{
    @Override
    public ReadyState start()
    {
        ReadyState readyState = new ReadyState();
        readyState.notReady();
        start(readyState);
        readyState.ready();
        return readyState;
    }

    protected abstract void start(ReadyState readyState);
}
