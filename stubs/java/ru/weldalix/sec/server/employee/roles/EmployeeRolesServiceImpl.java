// Stand-in for the host platform: the base roles of an employee.
package ru.weldalix.sec.server.employee.roles;

import java.util.List;

import org.springframework.context.annotation.Primary;
import org.springframework.security.core.GrantedAuthority;
import org.springframework.stereotype.Component;

import ru.weldalix.core.server.bo.employee.Employee;
import ru.weldalix.sec.server.Constants;

@Primary
@Component
public class EmployeeRolesServiceImpl
{
    public List<GrantedAuthority> getRoles(Employee employee)
    {
        return employee.isAdmin() ? List.of(Constants.GRANTED_AUTHORITY_EMPLOYEE, Constants.GRANTED_AUTHORITY_ADMIN)
                : List.of(Constants.GRANTED_AUTHORITY_EMPLOYEE);
    }
}
