// Stand-in for the host platform: a stored file, attached to the object whose UUID is its source.
package ru.weldalix.core.server.filestorage;

public class File
{
    private final String source;

    public File(String source)
    {
        this.source = source;
    }

    public String getSource()
    {
        return source;
    }
}
