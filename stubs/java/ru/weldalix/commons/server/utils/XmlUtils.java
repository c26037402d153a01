// Stand-in for the host platform: JAXB marshalling of the classes that a package's jaxb.index names.
package ru.weldalix.commons.server.utils;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;

import org.springframework.stereotype.Component;

@Component
public class XmlUtils
{
    public String toXml(String jaxbPackage, Object value)
    {
        try
        {
            Marshaller marshaller = JAXBContext.newInstance(jaxbPackage, getClass().getClassLoader()).createMarshaller();
            marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
            StringWriter xml = new StringWriter();
            marshaller.marshal(value, xml);
            return xml.toString();
        }
        catch (JAXBException e)
        {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    public <T> T fromXml(String jaxbPackage, String xml)
    {
        try
        {
            return (T) JAXBContext.newInstance(jaxbPackage, getClass().getClassLoader()).createUnmarshaller()
                    .unmarshal(new StringReader(xml));
        }
        catch (JAXBException e)
        {
            throw new IllegalArgumentException("Not settings XML: " + e, e);
        }
    }
}
