// Stand-in for the host platform: facts about the current request, read from the host's session.
package ru.weldalix.core.server;

import javax.inject.Inject;

import org.springframework.stereotype.Component;

import ru.weldalix.host.HostSession;

@Component
public class CommonUtils
{
    @Inject
    private HostSession session;

    /**
     * The host's shell is its admin interface, so a request comes from there when the session's
     * employee may use it.
     */
    public boolean isAdminInterfaceRequest()
    {
        return isCurrentUserEmployee() && session.getEmployee().isAdminInterface();
    }

    public boolean isCurrentUserEmployee()
    {
        return session.getEmployee() != null;
    }

    public boolean isCurrentUserAdmin()
    {
        return isCurrentUserEmployee() && session.getEmployee().isAdmin();
    }
}
