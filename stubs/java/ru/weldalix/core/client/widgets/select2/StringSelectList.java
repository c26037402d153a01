// Stand-in for the host platform: the options of a select box, in the order they were added.
package ru.weldalix.core.client.widgets.select2;

import java.util.LinkedHashMap;
import java.util.Map;

public class StringSelectList implements IStringSelectList
{
    private final Map<String, String> items = new LinkedHashMap<>();

    @Override
    public void addItem(String title, String code)
    {
        items.put(code, title);
    }

    /**
     * Titles by code.
     */
    public Map<String, String> getItems()
    {
        return items;
    }
}
