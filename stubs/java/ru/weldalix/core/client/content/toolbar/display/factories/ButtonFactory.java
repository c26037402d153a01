// Stand-in for the host platform: toolbar buttons, each running a command of the CommandFactory.
package ru.weldalix.core.client.content.toolbar.display.factories;

import javax.inject.Inject;

import ru.weldalix.common.client.utils.ClosureCommand;
import ru.weldalix.core.client.common.command.CommandFactory;
import ru.weldalix.core.client.common.command.CommandParam;

public class ButtonFactory
{
    public static class Button
    {
        private final String title;
        private final String command;
        private final ClosureCommand<CommandParam<?, ?>> closure;
        private final CommandParam<?, ?> param;
        private boolean visible = true;

        Button(String title, String command, ClosureCommand<CommandParam<?, ?>> closure, CommandParam<?, ?> param)
        {
            this.title = title;
            this.command = command;
            this.closure = closure;
            this.param = param;
        }

        public String getTitle()
        {
            return title;
        }

        public String getCommand()
        {
            return command;
        }

        public boolean isVisible()
        {
            return visible;
        }

        public void refresh(Object context)
        {
            visible = closure.isPossible(context);
        }

        public void click()
        {
            closure.execute(param);
        }
    }

    @Inject
    private CommandFactory commands;

    /**
     * The button's kind (edit, switch) picks its look, which the text host does not show.
     */
    public Button create(String button, String title, String command, CommandParam<?, ?> param)
    {
        return new Button(title, command, commands.create(command, param), param);
    }
}
