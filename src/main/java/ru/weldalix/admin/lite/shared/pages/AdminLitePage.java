/*
 * A serializable code-and-title pair describing one admin console page; the public constructor
 * fills both fields, and the protected no-argument one leaves them null for GWT to populate.
 */
package ru.weldalix.admin.lite.shared.pages;

import com.google.gwt.user.client.rpc.IsSerializable;

import ru.weldalix.metainfo.shared.elements.HasCodeAndTitle;

/**
 * Класс представления сущности страницы административной консоли
 */
public class AdminLitePage
    implements HasCodeAndTitle, IsSerializable
{
    /**
     * Both values are stored as given and returned unchanged by getCode and getTitle.
     */
    public AdminLitePage(String code, String title)
    {
        this.code = code;
        this.title = title;
    }

    protected AdminLitePage()
    {
        // нужно для GWT
    }
    
    @Override
    public String getCode()
    {
        return code;
    }

    @Override
    public String getTitle()
    {
        return title;
    }

    private String code;

    private String title;
}
