// Stand-in for the host platform: an element that ships with the platform and can't be changed.
package ru.weldalix.metainfo.shared.elements;

import com.google.common.base.Predicate;

public interface HasHardcoded
{
    Predicate<HasHardcoded> IS_HARDCODED = HasHardcoded::isHardcoded;

    boolean isHardcoded();
}
