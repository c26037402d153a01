// Stand-in for the host platform: a catalog of the host's metainfo.
package ru.weldalix.metainfo.shared.elements;

public class Catalog extends CodeAndTitle implements HasHardcoded
{
    private final boolean hidden;
    private final boolean hardcoded;

    public Catalog(String code, String title, boolean hidden, boolean hardcoded)
    {
        super(code, title);
        this.hidden = hidden;
        this.hardcoded = hardcoded;
    }

    public boolean isHidden()
    {
        return hidden;
    }

    @Override
    public boolean isHardcoded()
    {
        return hardcoded;
    }
}
