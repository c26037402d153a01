/*
 * Keeps one AdminLite settings object in the metastorage under the storage type
 * "AdminLiteSettings" and the fixed key "single", so every read and every save goes to the same
 * record.
 */
package ru.weldalix.admin.lite.server.settings;

import javax.inject.Inject;
import javax.inject.Named;

import org.springframework.stereotype.Component;

import ru.weldalix.core.server.metastorage.impl.metainfo.MetaStorageService;
import ru.weldalix.core.server.metastorage.impl.metainfo.MetaStorageValueDao;
import ru.weldalix.metainfo.shared.elements.AdminLiteSettings;

/**
 * Реализация сервиса настроек AdminLite, хранящихся в метахранилище
 *
 */
@Component
@Named("AdminLiteSettingsService")
public class AdminLiteSettingsServiceImpl implements AdminLiteSettingsService
{
    /**
     * Has to stay equal to the metastorage type set on the serializer bean in
     * SerializersConfiguration.
     */
    private static final String SETTINGS_STORAGE_TYPE = "AdminLiteSettings";
    private static final AdminLiteSettings EMPTY_SETTINGS = new AdminLiteSettings();

    @Inject
    private MetaStorageService metaStorage;

    @Override
    public AdminLiteSettings getSettings()
    {
        return metaStorage.get(SETTINGS_STORAGE_TYPE, "single", EMPTY_SETTINGS);
    }

    @Override
    public void saveSettings(AdminLiteSettings settings)
    {
        metaStorage.save(settings, SETTINGS_STORAGE_TYPE, "single");
    }

    /**
     * The container calls this method once during injection, so the storage type is marked
     * cacheable before the bean is used.
     */
    @Inject
    protected void initMetaStorageValueDao(MetaStorageValueDao metaStorageValueDao)
    {
        metaStorageValueDao.setCacheable(SETTINGS_STORAGE_TYPE);
    }
}
