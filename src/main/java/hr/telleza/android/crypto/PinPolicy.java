package hr.telleza.android.crypto;

import org.xmlpull.v1.XmlPullParser;

/**
 * The PINPolicy of a PSKC key (RFC 6030, 5.2): the key that holds the PIN and the PIN's bounds, usage
 * mode and encoding, read from the element's attributes.
 */
public final class PinPolicy implements XmlElement {

    private String pinKeyId;
    private Integer minLength;
    private Integer maxLength;
    private Integer maxFailedAttempts;
    private UsageMode pinUsageMode;
    private Encoding pinEncoding;

    @Override
    public final PinPolicy parse(XmlPullParser xpp) {
        try {
            pinKeyId = xpp.getAttributeValue(null, "PINKeyId");
            minLength = number(xpp.getAttributeValue(null, "MinLength"));
            maxLength = number(xpp.getAttributeValue(null, "MaxLength"));
            maxFailedAttempts = number(xpp.getAttributeValue(null, "MaxFailedAttempts"));
            pinUsageMode = UsageMode.fromValue(xpp.getAttributeValue(null, "PINUsageMode"));
            pinEncoding = Encoding.fromName(xpp.getAttributeValue(null, "PINEncoding"));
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

    public final UsageMode getPinUsageMode() {
        return pinUsageMode;
    }

    public final Encoding getPinEncoding() {
        return pinEncoding;
    }

    /** The PINUsageMode values. */
    public enum UsageMode {
        LOCAL("Local"), PREPEND("Prepend"), APPEND("Append"), ALGORITHMIC("Algorithmic");

        private final String value;

        UsageMode(String value) {
            this.value = value;
        }

        public String value() {
            return value;
        }

        static UsageMode fromValue(String value) {
            for (UsageMode mode : values()) {
                if (mode.value.equals(value)) {
                    return mode;
                }
            }
            return null;
        }
    }
}
