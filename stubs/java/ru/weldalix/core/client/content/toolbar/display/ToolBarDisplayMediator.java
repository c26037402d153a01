// Stand-in for the host platform: puts buttons on a toolbar and shows those whose command is possible.
package ru.weldalix.core.client.content.toolbar.display;

import java.util.ArrayList;
import java.util.List;

import ru.weldalix.core.client.content.toolbar.display.factories.ButtonFactory.Button;

public class ToolBarDisplayMediator<T>
{
    private final List<Button> toolBar;
    private final List<Button> buttons = new ArrayList<>();

    public ToolBarDisplayMediator(List<Button> toolBar)
    {
        this.toolBar = toolBar;
    }

    public void add(Button button)
    {
        buttons.add(button);
    }

    public void bind()
    {
        toolBar.addAll(buttons);
    }

    public void refresh(T value)
    {
        buttons.forEach(button -> button.refresh(value));
    }
}
