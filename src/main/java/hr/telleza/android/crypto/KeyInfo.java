package hr.telleza.android.crypto;

import support.XmlTextReader;

import org.xmlpull.v1.XmlPullParser;

/**
 * The XML-DSig KeyInfo of an encrypted value: read past up to its end tag; the client keeps none of its content.
 */
public final class KeyInfo implements XmlElement {

    @Override
    public final KeyInfo parse(XmlPullParser xpp) {
        try {
            XmlTextReader.readElement(xpp);
        } catch (Throwable ignored) {
        }
        return this;
    }
}
