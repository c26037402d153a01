// Stand-in for the host platform: a ready state that a failure keeps from ever being ready.
package ru.weldalix.core.shared.utils;

public class SuccessReadyState extends ReadyState
{
    @Override
    public void failed()
    {
    }
}
