// Stand-in for the host platform: the client's shared images.
package ru.weldalix.core.client.widgets;

import com.google.gwt.resources.client.ClientBundle;
import com.google.gwt.resources.client.ImageResource;

import ru.weldalix.host.GwtCreate;

public interface WidgetResources extends ClientBundle
{
    WidgetResources INSTANCE = GwtCreate.create(WidgetResources.class);

    ImageResource green_circle();
}
