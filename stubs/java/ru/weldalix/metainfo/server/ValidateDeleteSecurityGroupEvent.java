// Stand-in for the host platform: published before a security group is deleted; the source is the group.
package ru.weldalix.metainfo.server;

import ru.weldalix.metainfo.shared.elements.sec.Group;

public class ValidateDeleteSecurityGroupEvent extends ValidateDeleteEvent
{
    public ValidateDeleteSecurityGroupEvent(Group group)
    {
        super(group);
    }
}
