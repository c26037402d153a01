/*
 * Supplies the admin-lite page lists: system catalogs, system settings and user catalogs.
 */
package ru.weldalix.admin.lite.server.pages;

import java.util.ArrayList;

import ru.weldalix.admin.lite.shared.pages.AdminLitePage;

public interface AdminLitePagesRegistry
{
    ArrayList<AdminLitePage> getSystemCatalogs();

    ArrayList<AdminLitePage> getSystemSettings();

    ArrayList<AdminLitePage> getUserCatalogs();

}
