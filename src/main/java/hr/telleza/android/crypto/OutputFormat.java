package hr.telleza.android.crypto;

/** The key protection methods a key provisioning client offers (KeyDerivationParams). */
public enum OutputFormat {
    PASS_PHRASE_WRAP("urn:ietf:params:xml:ns:keyprov:dskpp:passphrase-wrap");

    private final String uri;

    OutputFormat(String uri) {
        this.uri = uri;
    }

    /** Its identifier in the DSKPP client hello (RFC 6063). */
    public final String getUri() {
        return uri;
    }
}
