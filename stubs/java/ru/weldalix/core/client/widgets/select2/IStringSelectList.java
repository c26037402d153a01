// Stand-in for the host platform: the options of a select box, a title and a code each.
package ru.weldalix.core.client.widgets.select2;

public interface IStringSelectList
{
    void addItem(String title, String code);
}
