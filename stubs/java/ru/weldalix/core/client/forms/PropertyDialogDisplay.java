// Stand-in for the host platform: a dialog of properties; shown, it is the host's open dialog.
package ru.weldalix.core.client.forms;

import javax.inject.Inject;

import ru.weldalix.core.client.widgets.HasProperties;
import ru.weldalix.host.HostScreen;

public class PropertyDialogDisplay extends HasProperties.Panel
{
    @Inject
    private HostScreen screen;
    private Runnable ok;
    private Runnable cancel;

    public void setCaption(String caption)
    {
        setTitle(caption);
    }

    void setButtons(Runnable ok, Runnable cancel)
    {
        this.ok = ok;
        this.cancel = cancel;
    }

    public void display()
    {
        screen.setDialog(this);
    }

    public void destroy()
    {
        screen.setDialog(null);
    }

    public void ok()
    {
        ok.run();
    }

    public void cancel()
    {
        cancel.run();
    }
}
