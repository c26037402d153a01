// Stand-in for the host platform: a storage serializer that writes XML through JAXB.
package ru.weldalix.core.server.metastorage;

import ru.weldalix.commons.server.utils.XmlUtils;

public class JaxbStorageSerializer<T> implements StorageSerializer<T>
{
    private String metaStorageType;
    private String jaxbPackage;
    private XmlUtils xmlUtils;

    @Override
    public String getMetaStorageType()
    {
        return metaStorageType;
    }

    public void setMetaStorageType(String metaStorageType)
    {
        this.metaStorageType = metaStorageType;
    }

    public void setJaxbPackage(String jaxbPackage)
    {
        this.jaxbPackage = jaxbPackage;
    }

    public void setXmlUtils(XmlUtils xmlUtils)
    {
        this.xmlUtils = xmlUtils;
    }

    @Override
    public String serialize(T value)
    {
        return xmlUtils.toXml(jaxbPackage, value);
    }

    @Override
    public T deserialize(String text)
    {
        return xmlUtils.fromXml(jaxbPackage, text);
    }
}
