// Stand-in for the host platform: the host's catalogs, security groups and employees, read from a text file.
package ru.weldalix.host;

import com.google.common.base.Splitter;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import ru.weldalix.core.server.bo.employee.Employee;
import ru.weldalix.metainfo.shared.elements.Catalog;
import ru.weldalix.metainfo.shared.elements.sec.Group;

/**
 * One record a line, fields split by blanks, the title taking the rest of the line; a list is
 * comma separated, "-" is an empty one; '#' starts a comment:
 * <pre>
 * catalog  code flags title      (flags: hidden, hardcoded)
 * group    code title
 * employee code flags groups title  (flags: admin, adminInterface)
 * </pre>
 */
public class HostData
{
    /**
     * How many fields each kind of record has.
     */
    private static final Map<String, Integer> FIELDS = Map.of("catalog", 4, "group", 3, "employee", 5);

    private final List<Catalog> catalogs = new ArrayList<>();
    private final List<Group> groups = new ArrayList<>();
    private final Map<String, Employee> employees = new TreeMap<>();

    public static HostData read(Path file) throws IOException
    {
        HostData data = new HostData();
        for (String line : Files.readAllLines(file, StandardCharsets.UTF_8))
        {
            String record = line.strip();
            if (record.isEmpty() || record.startsWith("#"))
            {
                continue;
            }
            String[] fields = record.split("\\s+", FIELDS.getOrDefault(record.split("\\s+")[0], 1));
            if (fields.length < FIELDS.getOrDefault(fields[0], 2))
            {
                throw new IOException("Unknown or short record: " + line);
            }
            switch (fields[0])
            {
                case "catalog":
                    List<String> flags = list(fields[2]);
                    data.catalogs.add(new Catalog(fields[1], fields[3], flags.contains("hidden"), flags.contains("hardcoded")));
                    break;
                case "group":
                    data.groups.add(new Group(fields[1], fields[2]));
                    break;
                case "employee":
                    List<String> rights = list(fields[2]);
                    data.employees.put(fields[1], new Employee("employee$" + (data.employees.size() + 1), fields[1],
                            fields[4], rights.contains("admin"), rights.contains("adminInterface"), list(fields[3])));
                    break;
            }
        }
        return data;
    }

    private static List<String> list(String field)
    {
        return "-".equals(field) ? List.of() : Splitter.on(',').splitToList(field);
    }

    public List<Catalog> getCatalogs()
    {
        return catalogs;
    }

    public List<Group> getGroups()
    {
        return groups;
    }

    public Map<String, Employee> getEmployees()
    {
        return employees;
    }
}
