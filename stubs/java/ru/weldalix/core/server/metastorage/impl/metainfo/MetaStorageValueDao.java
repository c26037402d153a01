// Stand-in for the host platform: the texts of the meta storage, by type and key, kept in memory.
package ru.weldalix.core.server.metastorage.impl.metainfo;

import java.util.HashMap;
import java.util.Map;

import org.springframework.stereotype.Component;

@Component
public class MetaStorageValueDao
{
    private final Map<String, String> texts = new HashMap<>();

    public String get(String type, String key)
    {
        return texts.get(type + '/' + key);
    }

    public void save(String type, String key, String text)
    {
        texts.put(type + '/' + key, text);
    }

    /**
     * The host keeps every text in memory, so there is nothing more to cache.
     */
    public void setCacheable(String type)
    {
    }
}
