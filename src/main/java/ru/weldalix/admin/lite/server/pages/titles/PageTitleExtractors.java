/*
 * A Spring bean that builds title extractors. It holds the injected metainfo service and message
 * facade and passes them to the package-private extractor classes, which code outside this package
 * cannot construct directly.
 */
package ru.weldalix.admin.lite.server.pages.titles;

import javax.inject.Inject;

import org.springframework.stereotype.Component;

import ru.weldalix.core.server.util.MessageFacade;
import ru.weldalix.metainfo.server.MetainfoService;

@Component
public final class PageTitleExtractors
{
    @Inject
    private MetainfoService service;

    @Inject
    private MessageFacade messages;

    /**
     * The code passed in is a catalog code, and the title comes from that catalog.
     */
    public AdminLitePageTitleExtractor catalog(String code)
    {
        return new AdminLitePageTitleCatalogExtractor(code, service);
    }

    /**
     * The code passed in is a message key, not a page code.
     */
    public AdminLitePageTitleExtractor messages(String code)
    {
        return new AdminLitePageTitleMessagesExtractor(code, messages);
    }

}
