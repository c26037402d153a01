// Stand-in for the host platform: the inbound mail server page.
package ru.weldalix.mailreader.client.receiver;

import com.google.gwt.place.shared.Place;

public class InboundMailServerConfigPlace extends Place
{
}
