// Stand-in for the host platform: an element known by its code and shown by its title.
package ru.weldalix.metainfo.shared.elements;

public class CodeAndTitle implements HasCodeAndTitle
{
    private final String code;
    private final String title;

    public CodeAndTitle(String code, String title)
    {
        this.code = code;
        this.title = title;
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
}
