// Stand-in for the host platform: a block of properties with a title and a toolbar.
package ru.weldalix.metainfoadmin.client.attributes;

import java.util.ArrayList;
import java.util.List;

import ru.weldalix.core.client.content.toolbar.display.factories.ButtonFactory.Button;
import ru.weldalix.core.client.widgets.HasProperties;

public class InfoDisplay extends HasProperties.Panel
{
    private final List<Button> toolBar = new ArrayList<>();

    public List<Button> getToolBar()
    {
        return toolBar;
    }
}
