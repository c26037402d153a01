// Stand-in for the host platform: messages of the admin interface.
package ru.weldalix.admin.client;

import com.google.gwt.i18n.client.Messages;

public interface AdminMessages extends Messages
{
    String interfaze();

    String menuItemCatalogs();

    String menuItemSettings();
}
