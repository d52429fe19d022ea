package hr.telleza.android.crypto;

/**
 * Digest algorithms of key derivation and key provisioning (KeyDerivationParams).
 */
public enum DigestAlgorithm {
    SHA256("urn:ietf:params:xml:ns:keyprov:dskpp:prf-sha256");

    private final String uri;

    DigestAlgorithm(String uri) {
        this.uri = uri;
    }

    /** Its identifier in the DSKPP client hello (RFC 6063). */
    public final String getUri() {
        return uri;
    }
}
