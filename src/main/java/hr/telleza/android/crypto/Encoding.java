package hr.telleza.android.crypto;

/**
 * The Encoding of a PSKC challenge or response format (RFC 6030, 5.1).
 */
public enum Encoding {
    DECIMAL, HEXADECIMAL, ALPHANUMERIC, BASE64, BINARY;

    /** The encoding named by the attribute; null when it names none of these. */
    public String value() {
        return name();
    }

    public static Encoding fromName(String name) {
        for (Encoding encoding : values()) {
            if (encoding.name().equals(name)) {
                return encoding;
            }
        }
        return null;
    }
}
