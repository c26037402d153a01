// Stand-in for the host platform: an object known by its code.
package ru.weldalix.core.shared;

import com.google.common.base.Function;

public interface HasCode
{
    Function<HasCode, String> CODE_EXTRACTOR = HasCode::getCode;

    String getCode();
}
