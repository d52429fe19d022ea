package hr.telleza.android.crypto;

/**
 * The MAC algorithm of a DSKPP message (RFC 6063 section 3.4.1.1: DSKPP-PRF-SHA256) and its JCA name.
 */
public enum DskppMacAlgorithm {
    SHA256("urn:ietf:params:xml:ns:keyprov:dskpp:prf-sha256", "HmacSHA256");

    private final String uri;
    private final String algorithmName;

    DskppMacAlgorithm(String uri, String algorithmName) {
        this.uri = uri;
        this.algorithmName = algorithmName;
    }

    public final String getAlgorithmName() {
        return algorithmName;
    }

    /** The algorithm of that URI, or null. */
    public static DskppMacAlgorithm fromUri(String uri) {
        for (DskppMacAlgorithm algorithm : values()) {
            if (algorithm.uri.equals(uri)) {
                return algorithm;
            }
        }
        return null;
    }
}
