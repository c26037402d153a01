// Stand-in for the host platform: what the host's page shows beside the blocks: the open dialog.
package ru.weldalix.host;

import javax.annotation.Nullable;
import javax.inject.Singleton;

import ru.weldalix.core.client.forms.PropertyDialogDisplay;

@Singleton
public class HostScreen
{
    @Nullable
    private PropertyDialogDisplay dialog;

    @Nullable
    public PropertyDialogDisplay getDialog()
    {
        return dialog;
    }

    public void setDialog(@Nullable PropertyDialogDisplay dialog)
    {
        this.dialog = dialog;
    }
}
