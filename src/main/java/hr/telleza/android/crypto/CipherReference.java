package hr.telleza.android.crypto;

import support.XmlTextReader;

import org.xmlpull.v1.XmlPullParser;

/**
 * The XML-Enc CipherReference of a cipher data element (the value is carried inline in CipherValue): read past up to its end tag; the client keeps none of its content.
 */
public final class CipherReference implements XmlElement {

    @Override
    public final CipherReference parse(XmlPullParser xpp) {
        try {
            XmlTextReader.readElement(xpp);
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
        return this;
    }
}
