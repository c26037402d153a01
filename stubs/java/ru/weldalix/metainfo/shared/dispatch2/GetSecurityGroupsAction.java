// Stand-in for the host platform: asks for every security group.
package ru.weldalix.metainfo.shared.dispatch2;

import net.customware.gwt.dispatch.shared.Action;

public class GetSecurityGroupsAction implements Action<GetSecurityGroupsResponse>
{
}
