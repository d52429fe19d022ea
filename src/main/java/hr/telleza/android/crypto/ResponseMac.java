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

    private final java.io.ByteArrayOutputStream keyMaterial = new java.io.ByteArrayOutputStream();

    /** Adds a provisioned key's MAC material (PskcReader); the MAC over the exchange is keyed with all of it. */
    public final void addKeyMaterial(byte[] material) {
        keyMaterial.write(material, 0, material.length);
    }

    public final byte[] getKeyMaterial() {
        return keyMaterial.toByteArray();
    }

    public final byte[] getValue() {
        return value;
    }
}
