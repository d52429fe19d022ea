package hr.telleza.android.crypto;

import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

/**
 * The KeyDerivationMethod of a PSKC derived key (RFC 6030): its Algorithm and the parameters of
 * that algorithm, the PBKDF2-params element.
 */
public final class KeyDerivationMethod implements XmlElement {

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
                    content.add(new Pbkdf2Parameters().parse(xpp));
                }
                eventType = xpp.next();
            }
        } catch (Throwable ignored) {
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
