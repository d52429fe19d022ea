package hr.telleza.android.crypto;

/**
 * The Status attribute of a DSKPP server message (RFC 6063 section 5.2.4).
 */
public enum StatusCode {
    CONTINUE("Continue"), SUCCESS("Success"), ABORT("Abort"), ACCESS_DENIED("AccessDenied"),
    MALFORMED_REQUEST("MalformedRequest"), UNKNOWN_REQUEST("UnknownRequest"),
    UNKNOWN_CRITICAL_EXTENSION("UnknownCriticalExtension"), UNSUPPORTED_VERSION("UnsupportedVersion"),
    NO_SUPPORTED_KEY_TYPES("NoSupportedKeyTypes"),
    NO_SUPPORTED_ENCRYPTION_ALGORITHMS("NoSupportedEncryptionAlgorithms"),
    NO_SUPPORTED_MAC_ALGORITHMS("NoSupportedMacAlgorithms"), NO_PROTOCOL_VARIANTS("NoProtocolVariants"),
    NO_SUPPORTED_KEY_PACKAGES("NoSupportedKeyPackages"), AUTHENTICATION_DATA_MISSING("AuthenticationDataMissing"),
    AUTHENTICATION_DATA_INVALID("AuthenticationDataInvalid"), INITIALIZATION_FAILED("InitializationFailed"),
    PROVISIONING_PERIOD_EXPIRED("ProvisioningPeriodExpired");

    private final String value;

    StatusCode(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    public static StatusCode fromValue(String value) {
        for (StatusCode code : values()) {
            if (code.value.equals(value)) {
                return code;
            }
        }
        throw new IllegalArgumentException(value);
    }
}
