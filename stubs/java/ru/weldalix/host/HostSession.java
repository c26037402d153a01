// Stand-in for the host platform: the session, whose employee the host's login sets.
package ru.weldalix.host;

import org.springframework.stereotype.Component;

import ru.weldalix.core.server.bo.employee.Employee;

@Component
public class HostSession
{
    private Employee employee;

    public Employee getEmployee()
    {
        return employee;
    }

    public void setEmployee(Employee employee)
    {
        this.employee = employee;
    }
}
