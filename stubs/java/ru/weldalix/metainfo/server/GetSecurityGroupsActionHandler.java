// Stand-in for the host platform: the host's handler of GetSecurityGroupsAction.
package ru.weldalix.metainfo.server;

import javax.inject.Inject;

import net.customware.gwt.dispatch.server.AbstractActionHandler;
import net.customware.gwt.dispatch.server.ExecutionContext;

import org.springframework.stereotype.Component;

import ru.weldalix.metainfo.shared.dispatch2.GetSecurityGroupsAction;
import ru.weldalix.metainfo.shared.dispatch2.GetSecurityGroupsResponse;

@Component
public class GetSecurityGroupsActionHandler extends AbstractActionHandler<GetSecurityGroupsAction, GetSecurityGroupsResponse>
{
    @Inject
    private SecurityService securityService;

    public GetSecurityGroupsActionHandler()
    {
        super(GetSecurityGroupsAction.class);
    }

    @Override
    public GetSecurityGroupsResponse execute(GetSecurityGroupsAction action, ExecutionContext context)
    {
        return new GetSecurityGroupsResponse(securityService.getGroups());
    }

    @Override
    public void rollback(GetSecurityGroupsAction action, GetSecurityGroupsResponse result, ExecutionContext context)
    {
    }
}
