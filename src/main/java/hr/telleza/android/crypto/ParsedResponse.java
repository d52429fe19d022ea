package hr.telleza.android.crypto;

import java.io.IOException;

import support.XmlTextReader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * The DSKPP KeyProvServerFinished message (RFC 6063): its status, the key package (the server's
 * key container) and the server's MAC.
 */
public final class ParsedResponse extends StatusResponse {

    private KeyContainerResponse payload;
    private MacValue mac;

    /** Reads the message from the parser's first start tag up to its end tag. */
    @Override
    public final ParsedResponse parse(XmlPullParser xpp) {
        try {
            if (xpp.getEventType() != XmlPullParser.START_TAG) {
                xpp.nextTag();
            }
            parseStatus(xpp);
            int eventType = xpp.getEventType();
            String tagName = xpp.getName();
            while (eventType != XmlPullParser.END_TAG || !tagName.equals(xpp.getName())) {
                if (eventType == XmlPullParser.START_TAG && !tagName.equals(xpp.getName())) {
                    if ("KeyPackage".equals(xpp.getName())) {
                        payload = new KeyContainerResponse().parseBody(xpp);
                    } else if ("Mac".equals(xpp.getName())) {
                        mac = new MacValue().readXml(xpp);
                        break;
                    } else {
                        XmlTextReader.readElement(xpp);
                    }
                }
                eventType = xpp.next();
            }
        } catch (IOException | XmlPullParserException e) {
            throw new IllegalArgumentException(e);
        }
        return this;
    }

    public final KeyContainerResponse getPayload() {
        return payload;
    }

    public final MacValue getMac() {
        return mac;
    }
}
