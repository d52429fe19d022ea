package hr.telleza.android.crypto;

import java.io.IOException;

import org.xmlpull.v1.XmlSerializer;

/**
 * An Extension of a DSKPP message (RFC 6063): an element of an abstract type, written with the
 * xsi:type of its concrete type before the type's own content.
 */
public abstract class ExtensionBase implements XmlElement {

    @Override
    public XmlSerializer serialize(final XmlSerializer xps) throws IOException {
        xps.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", getTypeName());
        return xps;
    }

    public abstract String getTypeName();
}
