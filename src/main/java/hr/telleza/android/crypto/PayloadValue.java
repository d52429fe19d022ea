package hr.telleza.android.crypto;

import org.xmlpull.v1.XmlSerializer;

/**
 * The payload of a supported key protection method (KeyProtectionMethodList); it writes what it
 * holds inside the list's Payload element, and holds nothing in this build.
 */
public final class PayloadValue implements XmlElement {

    @Override
    public XmlSerializer serialize(XmlSerializer serializer) {
        return serializer;
    }
}
