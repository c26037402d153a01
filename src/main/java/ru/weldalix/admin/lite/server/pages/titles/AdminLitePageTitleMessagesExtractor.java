/*
 * Produces a page title by resolving the stored message key through the message facade each time a
 * title is requested.
 */
package ru.weldalix.admin.lite.server.pages.titles;

import ru.weldalix.core.server.util.MessageFacade;

class AdminLitePageTitleMessagesExtractor implements AdminLitePageTitleExtractor
{
    private MessageFacade messages;
    private String        code;

    public AdminLitePageTitleMessagesExtractor(String code, MessageFacade messages)
    {
        this.code = code;
        this.messages = messages;
    }

    @Override
    public String getTitle()
    {
        return messages.getMessage(code);
    }

}
