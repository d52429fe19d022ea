package hr.telleza.android.crypto;

/**
 * The server's MAC of a DSKPP KeyProvServerFinished message and its algorithm.
 */
public final class ResponseMac {

    private final DskppMacAlgorithm algorithm;
    private final byte[] value;

    public ResponseMac(DskppMacAlgorithm algorithm, byte[] value) {
        this.algorithm = algorithm;
        this.value = value;
    }

    public final DskppMacAlgorithm getAlgorithm() {
        return algorithm;
    }

    public final byte[] getValue() {
        return value;
    }
}
