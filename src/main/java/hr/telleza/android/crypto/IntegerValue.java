/*
 * Reads an integer held as text in a PlainValue child, and also reads EncryptedValue and ValueMAC
 * children. It stops at the end tag with the element's own name. Any Throwable is caught and the
 * object is returned as filled so far.
 */
package hr.telleza.android.crypto;

import android.util.Base64;

import support.XmlTextReader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

public final class IntegerValue implements XmlElement {

    /**
     * Null until a PlainValue is read, so callers must check it before unboxing.
     */
    private Integer value;

    @Override
    public XmlElement parse(XmlPullParser parser) {
        return readXml(parser);
    }

    @Override
    public XmlSerializer serialize(XmlSerializer serializer) {
        Unsupported.fail();
        return null;
    }

    public Integer getValue() {
        return value;
    }

    public IntegerValue readXml(XmlPullParser parser) {
        try {
            String elementName = parser.getName();
            int eventType = parser.getEventType();

            while (eventType != XmlPullParser.END_TAG || !elementName.equals(parser.getName())) {
                // Only child start tags are dispatched; the element's own start tag fails the
                // second test.
                if ((eventType == XmlPullParser.START_TAG) && !elementName.equals(parser.getName())) {
                    if ("PlainValue".equals(parser.getName())) {
                        // The text is parsed as a signed decimal, so "30" gives 30. Non-numeric
                        // text throws NumberFormatException, which the catch takes, and value
                        // stays as it was.
                        value = Integer.valueOf(XmlTextReader.readText("PlainValue", parser));
                    } else if ("EncryptedValue".equals(parser.getName())) {
                        EncryptedData encryptedData = new EncryptedData();
                        encryptedData.parse(parser);
                    } else if ("ValueMAC".equals(parser.getName())) {
                        String base64Value = XmlTextReader.readText("ValueMAC", parser);
                        byte[] value = Base64.decode(base64Value, 0);
                    }
                }
                eventType = parser.next();
            }
        } catch (Throwable ignored) {
        }
        return this;
    }
}
