package hr.telleza.android.crypto;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.xmlpull.v1.XmlPullParser;

/**
 * The KeyDerivationMethod of a PSKC derived key (RFC 6030): its Algorithm and the parameters of
 * that algorithm, the PBKDF2-params element, each
 * as the TypedElement of its name.
 */
public final class KeyDerivationMethod implements XmlElement {

    private static final String PKCS5 = "http://www.rsasecurity.com/rsalabs/pkcs/schemas/pkcs-5v2-0#";

    private String algorithm;
    private List<Object> content;

    @Override
    public final KeyDerivationMethod parse(XmlPullParser xpp) {
        content = new ArrayList<>();
        try {
            int eventType = xpp.getEventType();
            String tagName = xpp.getName();
            algorithm = xpp.getAttributeValue(null, "Algorithm");
            while (eventType != XmlPullParser.END_TAG || !tagName.equals(xpp.getName())) {
                if (eventType == XmlPullParser.START_TAG && "PBKDF2-params".equals(xpp.getName())) {
                    content.add(new TypedElement<>(new QName(PKCS5, "PBKDF2-params"), Pbkdf2Parameters.class, null)
                            .readFrom(xpp));
                }
                eventType = xpp.next();
            }
        } catch (Throwable e) {
            throw new IllegalStateException("Malformed KeyDerivationMethod", e);
        }
        return this;
    }

    public final String getAlgorithm() {
        return algorithm;
    }

    public final List<Object> getContent() {
        return content;
    }
}
