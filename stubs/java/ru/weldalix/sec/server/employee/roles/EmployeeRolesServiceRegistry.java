// Stand-in for the host platform: the roles service in force, the base one until another registers.
package ru.weldalix.sec.server.employee.roles;

import javax.inject.Inject;

import org.springframework.stereotype.Component;

@Component
public class EmployeeRolesServiceRegistry
{
    @Inject
    private EmployeeRolesServiceImpl service;

    public void register(EmployeeRolesServiceImpl service)
    {
        this.service = service;
    }

    public EmployeeRolesServiceImpl get()
    {
        return service;
    }
}
