// Stand-in for the host platform: plain text to HTML.
package ru.weldalix.common.server.utils.html;

import com.google.common.html.HtmlEscapers;

import org.springframework.stereotype.Component;

@Component
public class HtmlHelper
{
    public String convertPlainTextToHtml(String text)
    {
        return HtmlEscapers.htmlEscaper().escape(text).replace("\n", "<br>");
    }
}
