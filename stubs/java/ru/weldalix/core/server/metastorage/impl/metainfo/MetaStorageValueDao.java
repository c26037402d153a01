// Stand-in for the host platform: the texts of the meta storage, by type and key, kept in memory.
package ru.weldalix.core.server.metastorage.impl.metainfo;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.springframework.stereotype.Component;

@Component
public class MetaStorageValueDao
{
    private final Map<String, String> texts = new HashMap<>();
    /**
     * The host keeps every text in memory, so a cacheable type is only noted.
     */
    private final Set<String> cacheable = new HashSet<>();

    public String get(String type, String key)
    {
        return texts.get(type + '/' + key);
    }

    public void save(String type, String key, String text)
    {
        texts.put(type + '/' + key, text);
    }

    public void setCacheable(String type)
    {
        cacheable.add(type);
    }
}
