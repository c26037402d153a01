// Stand-in for the host platform: a dispatch result that carries one value.
package ru.weldalix.core.shared.dispatch;

import net.customware.gwt.dispatch.shared.Result;

public class SimpleResult<T> implements Result
{
    private T value;

    public SimpleResult(T value)
    {
        this.value = value;
    }

    public T get()
    {
        return value;
    }
}
