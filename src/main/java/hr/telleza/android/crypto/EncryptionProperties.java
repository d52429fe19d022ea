package hr.telleza.android.crypto;

import support.XmlTextReader;

import org.xmlpull.v1.XmlPullParser;

/**
 * The XML-Enc EncryptionProperties of an encrypted value: read past up to its end tag; the client keeps none of its content.
 */
public final class EncryptionProperties implements XmlElement {

    @Override
    public final EncryptionProperties parse(XmlPullParser xpp) {
        try {
            XmlTextReader.readElement(xpp);
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
        return this;
    }
}
