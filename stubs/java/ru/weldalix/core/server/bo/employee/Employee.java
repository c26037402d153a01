// Stand-in for the host platform: an employee, kept in the host's database.
package ru.weldalix.core.server.bo.employee;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.CollectionTable;
import javax.persistence.Column;
import javax.persistence.ElementCollection;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;

@Entity
public class Employee
{
    @Id
    private String uuid;
    private String code;
    private String title;
    private boolean admin;
    private boolean adminInterface;
    @ElementCollection(fetch = FetchType.EAGER)
    @CollectionTable(name = "employee_group")
    @Column(name = "group_code")
    private List<String> groups = new ArrayList<>();

    protected Employee()
    {
    }

    public Employee(String uuid, String code, String title, boolean admin, boolean adminInterface, List<String> groups)
    {
        this.uuid = uuid;
        this.code = code;
        this.title = title;
        this.admin = admin;
        this.adminInterface = adminInterface;
        this.groups = new ArrayList<>(groups);
    }

    public String getUUID()
    {
        return uuid;
    }

    public String getCode()
    {
        return code;
    }

    public String getTitle()
    {
        return title;
    }

    public boolean isAdmin()
    {
        return admin;
    }

    /**
     * Whether the employee may use the admin interface.
     */
    public boolean isAdminInterface()
    {
        return adminInterface;
    }

    public List<String> getGroups()
    {
        return groups;
    }
}
