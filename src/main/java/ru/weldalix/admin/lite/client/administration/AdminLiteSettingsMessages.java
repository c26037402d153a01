/*
 * Texts for the settings block: its title, captions and labels for pages and groups, and the
 * editing title, with Russian as the default locale.
 */
package ru.weldalix.admin.lite.client.administration;

import com.google.gwt.i18n.client.LocalizableResource;
import com.google.gwt.i18n.client.Messages;

/**
 * Интерфейс локализованных сообщений.
 *
 */
@LocalizableResource.DefaultLocale("ru")
public interface AdminLiteSettingsMessages extends Messages
{
    String blockTitle();
    String pages();
    String pagesLabel();
    String groups();
    String groupsLabel();
    String editingSettings();
}
