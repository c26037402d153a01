/*
 * Declares the JAXB-based serializer bean for AdminLite settings, with its metastorage type, JAXB
 * package and XML utilities set before it is returned.
 */
package ru.weldalix.admin.lite.server.settings;

import javax.inject.Inject;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

import ru.weldalix.commons.server.utils.XmlUtils;
import ru.weldalix.core.server.metastorage.JaxbStorageSerializer;
import ru.weldalix.core.server.metastorage.StorageSerializer;
import ru.weldalix.metainfo.shared.elements.AdminLiteSettings;

/**
 * Регистрирует сериализаторы настроек.
 *
 */
@Configuration
public class SerializersConfiguration
{
    @Inject
    private XmlUtils xmlUtils;

    /**
     * Сериализатор настроек.
     */
    @Bean
    public StorageSerializer<AdminLiteSettings> getAdminLiteSerializer()
    {
        JaxbStorageSerializer<AdminLiteSettings> serializer = new JaxbStorageSerializer<>();
        // The same string as SETTINGS_STORAGE_TYPE in AdminLiteSettingsServiceImpl, and the two
        // must stay equal.
        serializer.setMetaStorageType("AdminLiteSettings");
        // The package is taken from the AdminLiteSettings class, so moving that class to another
        // package changes this value.
        serializer.setJaxbPackage(AdminLiteSettings.class.getPackage().getName());
        serializer.setXmlUtils(xmlUtils);
        return serializer;
    }
}
