package hr.telleza.android.crypto;

/**
 * A KeyUsage of a PSKC key policy (RFC 6030, 5.1): what the key may be used for.
 */
public enum KeyUsage {
    OTP("OTP"), CR("CR"), ENCRYPT("Encrypt"), INTEGRITY("Integrity"), VERIFY("Verify"), UNLOCK("Unlock"),
    DECRYPT("Decrypt"), KEY_WRAP("KeyWrap"), UNWRAP("Unwrap"), DERIVE("Derive"), GENERATE("Generate");

    private final String value;

    KeyUsage(String value) {
        this.value = value;
    }

    public static KeyUsage fromValue(String value) {
        for (KeyUsage usage : values()) {
            if (usage.value.equals(value)) {
                return usage;
            }
        }
        throw new IllegalArgumentException(value);
    }
}
