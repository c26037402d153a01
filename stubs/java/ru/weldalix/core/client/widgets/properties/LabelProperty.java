// Stand-in for the host platform: a property that is only its caption.
package ru.weldalix.core.client.widgets.properties;

import ru.weldalix.core.client.widgets.HasProperties;

public class LabelProperty extends HasProperties.Property<String>
{
}
