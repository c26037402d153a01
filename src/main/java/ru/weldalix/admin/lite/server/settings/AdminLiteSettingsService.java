package ru.weldalix.admin.lite.server.settings;

import ru.weldalix.metainfo.shared.elements.AdminLiteSettings;

/**
 * Сервис контроля настроек вывода объектов в меню AdminLite.
 *
 */
public interface AdminLiteSettingsService
{
    /**
     * Вернуть настройки
     */
    AdminLiteSettings getSettings();

    /**
     * Сохранить настройки
     *
     * @param settings
     *            - настройки
     */
    void saveSettings(AdminLiteSettings settings);
}
