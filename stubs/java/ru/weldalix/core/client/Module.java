// Stand-in for the host platform: a client module that the host starts.
package ru.weldalix.core.client;

import ru.weldalix.core.shared.utils.ReadyState;

public interface Module
{
    String getCode();

    /**
     * Starts the module; the ready state is ready when its start has finished.
     */
    ReadyState start();
}
