// Stand-in for the host platform: the mail parameters page.
package ru.weldalix.metainfoadmin.client.mail;

import com.google.gwt.place.shared.Place;

public class MailParametersPlace extends Place
{
}
