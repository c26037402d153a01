// Stand-in for the host platform: the current user, read from the host's session.
package ru.weldalix.core.client;

import javax.inject.Inject;

import ru.weldalix.core.server.bo.employee.Employee;
import ru.weldalix.host.HostSession;

public class SecurityHelper
{
    @Inject
    private HostSession session;

    public Employee getCurrentUser()
    {
        return session.getEmployee();
    }

    public boolean isAdminInterfaceAllowed()
    {
        return session.getEmployee().isAdminInterface();
    }
}
