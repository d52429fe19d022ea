package hr.telleza.android.crypto;

/** The key package formats a key provisioning client accepts (KeyDerivationParams). */
public enum InputFormat {
    PSKC("urn:ietf:params:xml:ns:keyprov:pskc#KeyContainer");

    private final String uri;

    InputFormat(String uri) {
        this.uri = uri;
    }

    /** Its identifier in the DSKPP client hello (RFC 6063). */
    public final String getUri() {
        return uri;
    }
}
