// Stand-in for the host platform: joins texts, leaving out empty ones.
package ru.weldalix.commons.shared.utils;

import com.google.common.base.Function;
import com.google.common.base.Joiner;
import com.google.common.base.Strings;
import com.google.common.collect.Collections2;

import java.util.Collection;

public final class StringUtilities
{
    private StringUtilities()
    {
    }

    public static String join(Collection<String> items, String separator)
    {
        return Joiner.on(separator).join(Collections2.filter(items, item -> !Strings.isNullOrEmpty(item)));
    }

    public static <T> String join(Collection<T> items, Function<? super T, String> toText)
    {
        return join(Collections2.transform(items, toText), ", ");
    }
}
