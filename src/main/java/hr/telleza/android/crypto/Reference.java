package hr.telleza.android.crypto;

import support.XmlTextReader;

import org.xmlpull.v1.XmlPullParser;

/**
 * A Reference of a signature's SignedInfo: read past up to its end tag; the client keeps none of its content.
 */
public final class Reference implements XmlElement {

    @Override
    public final Reference parse(XmlPullParser xpp) {
        try {
            XmlTextReader.readElement(xpp);
        } catch (Throwable ignored) {
        }
        return this;
    }
}
