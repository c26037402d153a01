// Stand-in for the host platform: the authorities of the host's security.
package ru.weldalix.sec.server;

import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.authority.SimpleGrantedAuthority;

public final class Constants
{
    public static final GrantedAuthority GRANTED_AUTHORITY_EMPLOYEE = new SimpleGrantedAuthority("ROLE_EMPLOYEE");
    public static final GrantedAuthority GRANTED_AUTHORITY_OPERATOR = new SimpleGrantedAuthority("ROLE_OPERATOR");
    public static final GrantedAuthority GRANTED_AUTHORITY_ADMIN = new SimpleGrantedAuthority("ROLE_ADMIN");

    private Constants()
    {
    }
}
