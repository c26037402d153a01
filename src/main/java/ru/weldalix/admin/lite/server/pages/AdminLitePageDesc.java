/*
 * Pairs a page code with a strategy that supplies the page's display title. The code is fixed at
 * construction. The title is fetched from the extractor each time it is asked for.
 */
package ru.weldalix.admin.lite.server.pages;

import ru.weldalix.admin.lite.server.pages.titles.AdminLitePageTitleExtractor;
import ru.weldalix.core.shared.HasCode;

public class AdminLitePageDesc implements HasCode
{
    private final String                      code;
    private final AdminLitePageTitleExtractor titleExtractor;

    public static AdminLitePageDesc pageDesc(String code, AdminLitePageTitleExtractor titleExtractor)
    {
        return new AdminLitePageDesc(code, titleExtractor);
    }

    public AdminLitePageDesc(String code, AdminLitePageTitleExtractor titleExtractor)
    {
        this.code = code;
        this.titleExtractor = titleExtractor;
    }

    public String getCode()
    {
        return code;
    }

    /**
     * Nothing is cached here; each call asks the extractor again and returns whatever it produces
     * at that moment.
     */
    public String getTitle()
    {
        return titleExtractor.getTitle();
    }
}
