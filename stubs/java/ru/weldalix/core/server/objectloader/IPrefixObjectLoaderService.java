// Stand-in for the host platform: loads an object by its UUID.
package ru.weldalix.core.server.objectloader;

public interface IPrefixObjectLoaderService
{
    Object get(String uuid);
}
