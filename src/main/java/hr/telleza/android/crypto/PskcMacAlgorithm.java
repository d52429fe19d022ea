package hr.telleza.android.crypto;

/**
 * The MACMethod algorithms of a PSKC key container (RFC 6030 section 6.1.1) and their JCA names.
 */
public enum PskcMacAlgorithm {
    HMAC_SHA1("http://www.w3.org/2000/09/xmldsig#hmac-sha1", "HmacSHA1"),
    HMAC_SHA256("http://www.w3.org/2001/04/xmldsig-more#hmac-sha256", "HmacSHA256");

    private final String uri;
    private final String algorithmName;

    PskcMacAlgorithm(String uri, String algorithmName) {
        this.uri = uri;
        this.algorithmName = algorithmName;
    }

    public final String getAlgorithmName() {
        return algorithmName;
    }

    /** The algorithm of that URI, or null. */
    public static PskcMacAlgorithm fromUri(String uri) {
        for (PskcMacAlgorithm algorithm : values()) {
            if (algorithm.uri.equals(uri)) {
                return algorithm;
            }
        }
        return null;
    }
}
