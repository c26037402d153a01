// Stand-in for the host platform: a command that a button runs.
package ru.weldalix.common.client.utils;

public interface ClosureCommand<T>
{
    void execute(T param);

    boolean isPossible(Object context);
}
