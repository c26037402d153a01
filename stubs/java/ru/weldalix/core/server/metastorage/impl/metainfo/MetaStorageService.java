// Stand-in for the host platform: the meta storage, each value kept as the text of its type's serializer.
package ru.weldalix.core.server.metastorage.impl.metainfo;

import java.util.List;

import javax.inject.Inject;

import org.springframework.stereotype.Component;

import ru.weldalix.core.server.metastorage.StorageSerializer;

@Component
public class MetaStorageService
{
    @Inject
    private MetaStorageValueDao values;
    @Inject
    private List<StorageSerializer<?>> serializers;

    public <T> T get(String type, String key, T defaultValue)
    {
        String text = values.get(type, key);
        return text == null ? defaultValue : this.<T>serializer(type).deserialize(text);
    }

    public <T> void save(T value, String type, String key)
    {
        values.save(type, key, this.<T>serializer(type).serialize(value));
    }

    @SuppressWarnings("unchecked")
    private <T> StorageSerializer<T> serializer(String type)
    {
        return (StorageSerializer<T>) serializers.stream().filter(s -> s.getMetaStorageType().equals(type)).findFirst()
                .orElseThrow(() -> new IllegalStateException("No serializer for " + type));
    }
}
