// Stand-in for the host platform's licence check. The licence server can't be had here, so every
// employee is unlicensed, always: nothing behind this check is ever granted.
package ru.weldalix.core.server.autorize.cache;

import org.springframework.stereotype.Component;

import ru.weldalix.core.server.bo.employee.Employee;

@Component
public class AuthorizeServiceUtils
{
    public boolean isUnLicencesUserInGeneral(Employee employee)
    {
        return true;
    }
}
