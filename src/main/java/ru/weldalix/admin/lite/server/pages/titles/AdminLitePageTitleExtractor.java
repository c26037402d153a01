/*
 * A strategy that yields a page's display title when asked.
 */
package ru.weldalix.admin.lite.server.pages.titles;

public interface AdminLitePageTitleExtractor
{
    String getTitle();
}
