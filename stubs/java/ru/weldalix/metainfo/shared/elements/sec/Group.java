// Stand-in for the host platform: a security group.
package ru.weldalix.metainfo.shared.elements.sec;

import ru.weldalix.metainfo.shared.elements.CodeAndTitle;

public class Group extends CodeAndTitle
{
    public Group(String code, String title)
    {
        super(code, title);
    }
}
