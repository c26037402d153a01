// Stand-in for the host platform: published right before a security group is deleted; the source is the group.
package ru.weldalix.metainfo.server;

import org.springframework.context.ApplicationEvent;

import ru.weldalix.metainfo.shared.elements.sec.Group;

public class BeforeDelSecurityGroupEvent extends ApplicationEvent
{
    public BeforeDelSecurityGroupEvent(Group group)
    {
        super(group);
    }
}
