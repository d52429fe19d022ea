/*
 * Fills a secret from PlainValue, EncryptedValue and ValueMAC children. Both base64 children are
 * decoded to bytes with android.util.Base64, and the encrypted form is kept as parsed
 * EncryptedData. Reading starts on the element's start tag and ends on the end tag with the same
 * name. Any exception is rethrown as IllegalArgumentException with the cause attached.
 */
package hr.telleza.android.crypto;

import android.util.Base64;

import support.XmlTextReader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

/**
 * A secret carried as a plain or an encrypted value, with an optional MAC of that value.
 */
public final class SecretValue implements XmlElement {

    /**
     * Null unless a ValueMAC child was read.
     */
    private byte[] valueMac;

    public byte[] getValueMac() {
        return valueMac;
    }

    @Override
    public XmlElement parse(XmlPullParser parser) {
        return readXml(parser);
    }

    private EncryptedData encryptedValue;

    /**
     * Stays null when the secret arrives only as EncryptedValue, so callers must check both
     * getters.
     */
    private byte[] plainValue;

    public byte[] getPlainValue() {
        return plainValue;
    }

    @Override
    public XmlSerializer serialize(XmlSerializer serializer) {
        Unsupported.fail();
        return null;
    }

    public EncryptedData getEncryptedValue() {
        return encryptedValue;
    }

    public SecretValue readXml(XmlPullParser parser) {
        try {
            int eventType = parser.getEventType();
            String elementName = parser.getName();

            while (eventType != XmlPullParser.END_TAG || !elementName.equals(parser.getName())) {
                if (eventType == XmlPullParser.START_TAG) {
                    if (!elementName.equals(parser.getName())) {
                        if ("PlainValue".equals(parser.getName())) {
                            String base64Value = XmlTextReader.readText("PlainValue", parser);
                            // Base64 text such as "AAEC" decodes to the bytes 0, 1, 2. Text that
                            // is not valid base64 makes decode throw, and that exception reaches
                            // the caller wrapped.
                            plainValue = Base64.decode(base64Value, 0);
                        } else if ("EncryptedValue".equals(parser.getName())) {
                            EncryptedData encryptedData = new EncryptedData();
                            encryptedValue = encryptedData.parse(parser);
                        } else if ("ValueMAC".equals(parser.getName())) {
                            String base64Value = XmlTextReader.readText("ValueMAC", parser);
                            byte[] value = Base64.decode(base64Value, 0);
                            valueMac = value;
                        }
                    }
                }
                eventType = parser.next();
            }
        } catch (Exception e) {
            throw new IllegalArgumentException("Malformed secret value XML", e);
        }
        return this;
    }
}
