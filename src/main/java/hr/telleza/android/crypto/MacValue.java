package hr.telleza.android.crypto;

import android.util.Base64;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

import support.XmlTextReader;

/**
 * Holds a MAC as raw bytes plus the MacAlgorithm attribute. On the wire the bytes are Base64 text
 * inside the element.
 */
public final class MacValue implements XmlElement {

    private byte[] value;

    private String macAlgorithm;

    /**
     * Gets the value of the macAlgorithm property.
     *
     * @return possible object is {@link String }
     */
    public String getMacAlgorithm() {
        return macAlgorithm;
    }

    @Override
    public XmlElement parse(XmlPullParser parser) {
        return readXml(parser);
    }

    /**
     * Gets the value of the value property.
     *
     * @return possible object is byte[]
     */
    public byte[] getValue() {
        return value;
    }

    /**
     * Sets the value of the value property.
     *
     * @param value
     *         allowed object is byte[]
     */
    public void setValue(byte[] value) {
        this.value = value;
    }

    /**
     * Sets the value of the macAlgorithm property.
     *
     * @param value
     *         allowed object is {@link String }
     */
    public void setMacAlgorithm(String value) {
        this.macAlgorithm = value;
    }

    @Override
    public XmlSerializer serialize(XmlSerializer serializer) throws IOException {
        // Attributes must be written before any text, so the caller must have just called
        // startTag, and MacAlgorithm goes first.
        if (macAlgorithm != null) {
            serializer.attribute("", "MacAlgorithm", macAlgorithm);
        }
        if (value != null) {
            // NO_WRAP keeps the Base64 on one line with no line breaks.
            String encodedValue = Base64.encodeToString(value, Base64.NO_WRAP);
            serializer.text(encodedValue);
        }
        return serializer;
    }

    public MacValue readXml(XmlPullParser parser) {
        try {
            int eventType = parser.getEventType();
            String elementName = parser.getName();

            while (eventType != XmlPullParser.END_TAG || !elementName.equals(parser.getName())) {

                if (eventType == XmlPullParser.START_TAG) {
                    if (elementName.equals(parser.getName())) {
                        // Read while still on the start tag, because getAttributeValue is only
                        // valid there and readText moves the parser on.
                        macAlgorithm = parser.getAttributeValue(null, "MacAlgorithm");

                        String base64Value = XmlTextReader.readText(elementName, parser);
                        // Flag 0 is Base64.DEFAULT. Malformed input throws, the catch below
                        // swallows it, and value keeps its earlier content.
                        value = Base64.decode(base64Value, 0);
                        // readText stopped on this element's end tag: reading goes no further.
                        return this;
                    }
                }
                eventType = parser.next();
            }
        } catch (Throwable ignored) {
        }
        return this;
    }
}
