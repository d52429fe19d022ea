/*
 * Reads the Data block of a key: the secret, counter, time, time interval and time drift children,
 * each through its own nested reader, plus raw Extensions elements. Each nested reader is given
 * the parser on its child's start tag and returns on that child's end tag. The loop then advances
 * past it. Any failure stops the read and surfaces as IllegalStateException with the cause
 * attached. Serialization goes through Unsupported.fail().
 */
package hr.telleza.android.crypto;

import java.util.ArrayList;
import java.util.List;

import support.XmlTextReader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

public final class KeyData implements XmlElement {

    /**
     * Holds Object because each Extensions child is stored as whatever XmlTextReader.readElement
     * returns, not as an Extension.
     */
    private List<Object> extensions;

    private KeyValueElement counter;

    private IntegerValue timeInterval;

    private IntegerValue time;

    public IntegerValue getTimeInterval() {
        return timeInterval;
    }

    private SecretValue secret;

    public IntegerValue getTime() {
        return time;
    }

    public KeyValueElement getCounter() {
        return counter;
    }

    @Override
    public XmlElement parse(XmlPullParser parser) {
        return readXml(parser);
    }

    @Override
    public XmlSerializer serialize(XmlSerializer serializer) {
        Unsupported.fail();
        return null;
    }

    public KeyData readXml(XmlPullParser parser) {
        try {
            int eventType = parser.getEventType();
            extensions = new ArrayList<>();
            String elementName = parser.getName();
            while (eventType != XmlPullParser.END_TAG || !elementName.equals(parser.getName())) {
                if (eventType == XmlPullParser.START_TAG) {
                    if (!elementName.equals(parser.getName())) {
                        if ("Secret".equals(parser.getName())) {
                            SecretValue secret = new SecretValue();
                            this.secret = secret.readXml(parser);
                        } else if ("Counter".equals(parser.getName())) {
                            KeyValueElement keyValueElement = new KeyValueElement();
                            // The value returned by KeyValueElement.parse is stored as the
                            // counter.
                            counter = keyValueElement.parse(parser);
                        } else if ("Time".equals(parser.getName())) {
                            IntegerValue integerValue = new IntegerValue();
                            this.time = integerValue.readXml(parser);
                        } else if ("TimeInterval".equals(parser.getName())) {
                            // Time and TimeInterval both use IntegerValue, so either may carry a
                            // null value when its child had no PlainValue.
                            IntegerValue integerValue = new IntegerValue();
                            this.timeInterval = integerValue.readXml(parser);
                        } else if ("TimeDrift".equals(parser.getName())) {
                            IntegerValue integerValue = new IntegerValue();
                            integerValue.readXml(parser);
                        } else if ("Extensions".equals(parser.getName())) {
                            extensions.add(XmlTextReader.readElement(parser));
                        }
                    }
                }
                eventType = parser.next();
            }
        } catch (Throwable e) {
            throw new IllegalStateException("Failed to read key data", e);
        }
        return this;
    }

    public SecretValue getSecret() {
        return secret;
    }
}
