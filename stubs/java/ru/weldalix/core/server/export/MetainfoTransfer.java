// Stand-in for the host platform: a part of the metainfo that export and import carry.
package ru.weldalix.core.server.export;

public interface MetainfoTransfer<T>
{
    T exportObject(String options);

    void importObject(T value);

    Class<T> getValueClass();

    boolean hasExportObject();
}
