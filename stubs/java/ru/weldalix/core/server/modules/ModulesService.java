// Stand-in for the host platform: the modules installed in the host.
package ru.weldalix.core.server.modules;

import java.util.Set;

import org.springframework.stereotype.Component;

@Component
public class ModulesService
{
    /**
     * This host runs one module.
     */
    private static final Set<String> INSTALLED = Set.of("admin-lite");

    public boolean isInstalled(String code)
    {
        return INSTALLED.contains(code);
    }
}
