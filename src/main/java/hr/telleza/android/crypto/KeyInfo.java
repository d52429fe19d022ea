package hr.telleza.android.crypto;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import support.XmlTextReader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

/**
 * The XML-DSig KeyInfo of an encrypted value or of a key container's EncryptionKey: its DerivedKey
 * children are kept in the content (RFC 6030 section 6.2), anything else is read past.
 */
public final class KeyInfo implements XmlElement {

    private final List<Object> content = new ArrayList<>();

    @Override
    public final KeyInfo parse(XmlPullParser xpp) {
        try {
            int eventType = xpp.getEventType();
            String tagName = xpp.getName();
            while (eventType != XmlPullParser.END_TAG || !tagName.equals(xpp.getName())) {
                if (eventType == XmlPullParser.START_TAG && !tagName.equals(xpp.getName())) {
                    if ("DerivedKey".equals(xpp.getName())) {
                        content.add(new TypedElement<>(new QName("http://www.w3.org/2009/xmlenc11#", "DerivedKey"),
                                KeyAgreementElement.class, null).readFrom(xpp));
                    } else {
                        XmlTextReader.readElement(xpp);
                    }
                }
                eventType = xpp.next();
            }
        } catch (Throwable e) {
            throw new IllegalStateException("Malformed KeyInfo", e);
        }
        return this;
    }

    /** Writes the elements of the content (a client hello's KeyName). */
    @Override
    public final XmlSerializer serialize(XmlSerializer xps) throws java.io.IOException {
        for (Object item : content) {
            if (item instanceof XmlElement) {
                ((XmlElement) item).serialize(xps);
            }
        }
        return xps;
    }

    public final List<Object> getContent() {
        return content;
    }
}
