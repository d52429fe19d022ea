package hr.telleza.android.crypto;

import org.xmlpull.v1.XmlPullParser;

/**
 * The PINPolicy of a PSKC key (RFC 6030, 5.2): the key that holds the PIN and the PIN's bounds,
 * read from the element's attributes.
 */
public final class PinPolicy implements XmlElement {

    private String pinKeyId;
    private Integer minLength;
    private Integer maxLength;
    private Integer maxFailedAttempts;

    @Override
    public final PinPolicy parse(XmlPullParser xpp) {
        try {
            pinKeyId = xpp.getAttributeValue(null, "PINKeyId");
            minLength = number(xpp.getAttributeValue(null, "MinLength"));
            maxLength = number(xpp.getAttributeValue(null, "MaxLength"));
            maxFailedAttempts = number(xpp.getAttributeValue(null, "MaxFailedAttempts"));
            int eventType = xpp.getEventType();
            String tagName = xpp.getName();
            while (eventType != XmlPullParser.END_TAG || !tagName.equals(xpp.getName())) {
                eventType = xpp.next();
            }
        } catch (Throwable ignored) {
        }
        return this;
    }

    private static Integer number(String value) {
        return value == null ? null : Integer.valueOf(value);
    }

    public final String getPinKeyId() {
        return pinKeyId;
    }

    public final Integer getMinLength() {
        return minLength;
    }

    public final Integer getMaxLength() {
        return maxLength;
    }

    public final Integer getMaxFailedAttempts() {
        return maxFailedAttempts;
    }
}
