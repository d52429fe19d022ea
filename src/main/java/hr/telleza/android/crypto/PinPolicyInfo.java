package hr.telleza.android.crypto;

/**
 * The PIN policy of a provisioned key (RFC 6030 section 5): how the PIN is used and encoded, the
 * key that holds it, its length bounds and the failed attempts allowed.
 */
public final class PinPolicyInfo {

    private String pinUsageMode;
    private String pinEncoding;
    private String pinKeyId;
    private Integer minLength;
    private Integer maxLength;
    private Integer maxFailedAttempts;

    public final void setPinUsageMode(String pinUsageMode) {
        this.pinUsageMode = pinUsageMode;
    }

    public final void setPinEncoding(String pinEncoding) {
        this.pinEncoding = pinEncoding;
    }

    public final void setPinKeyId(String pinKeyId) {
        this.pinKeyId = pinKeyId;
    }

    public final void setMinLength(Integer minLength) {
        this.minLength = minLength;
    }

    public final void setMaxLength(Integer maxLength) {
        this.maxLength = maxLength;
    }

    public final void setMaxFailedAttempts(Integer maxFailedAttempts) {
        this.maxFailedAttempts = maxFailedAttempts;
    }
}
