// Stand-in for the host platform: an element with a code and a title.
package ru.weldalix.metainfo.shared.elements;

import ru.weldalix.core.shared.HasCode;
import ru.weldalix.core.shared.ITitled;

public interface HasCodeAndTitle extends HasCode, ITitled
{
}
