// Stand-in for the host platform: writes values of one meta storage type as text and reads them back.
package ru.weldalix.core.server.metastorage;

public interface StorageSerializer<T>
{
    String getMetaStorageType();

    String serialize(T value);

    T deserialize(String text);
}
