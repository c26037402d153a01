// Stand-in for the host platform: messages shared by the client.
package ru.weldalix.core.client.common;

import com.google.gwt.i18n.client.Messages;

public interface CommonMessages extends Messages
{
    String on();

    String edit();

    String switchOn();

    String switchOff();
}
