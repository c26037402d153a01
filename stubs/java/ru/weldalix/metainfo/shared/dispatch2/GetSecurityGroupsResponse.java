// Stand-in for the host platform: the security groups.
package ru.weldalix.metainfo.shared.dispatch2;

import java.util.ArrayList;

import ru.weldalix.core.shared.dispatch.SimpleResult;
import ru.weldalix.metainfo.shared.elements.sec.Group;

public class GetSecurityGroupsResponse extends SimpleResult<ArrayList<Group>>
{
    public GetSecurityGroupsResponse(ArrayList<Group> groups)
    {
        super(groups);
    }
}
