// Stand-in for the host platform: the security groups of the host data.
package ru.weldalix.metainfo.server;

import java.util.ArrayList;

import javax.inject.Inject;

import org.springframework.stereotype.Component;

import ru.weldalix.host.HostData;
import ru.weldalix.metainfo.shared.elements.sec.Group;

@Component
public class SecurityService
{
    @Inject
    private HostData data;

    public ArrayList<Group> getGroups()
    {
        return new ArrayList<>(data.getGroups());
    }
}
