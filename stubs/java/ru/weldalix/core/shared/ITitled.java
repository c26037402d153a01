// Stand-in for the host platform: an object shown by its title.
package ru.weldalix.core.shared;

import com.google.common.base.Function;

import java.util.Comparator;

public interface ITitled
{
    Function<ITitled, String> TITLE_EXTRACTOR = ITitled::getTitle;

    Comparator<ITitled> COMPARATOR = Comparator.comparing(ITitled::getTitle, String.CASE_INSENSITIVE_ORDER);

    String getTitle();
}
