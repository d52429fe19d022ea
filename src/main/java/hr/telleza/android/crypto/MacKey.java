package hr.telleza.android.crypto;

/**
 * The MAC key of a key container: its MAC algorithm and the key, encrypted under the transport key.
 */
public final class MacKey {

    private final PskcMacAlgorithm macAlgorithm;
    private final CipherAlgorithm encryptionAlgorithm;
    private final byte[] encryptedValue;

    public MacKey(PskcMacAlgorithm macAlgorithm, CipherAlgorithm encryptionAlgorithm, byte[] encryptedValue) {
        this.macAlgorithm = macAlgorithm;
        this.encryptionAlgorithm = encryptionAlgorithm;
        this.encryptedValue = encryptedValue;
    }

    public final PskcMacAlgorithm getMacAlgorithm() {
        return macAlgorithm;
    }

    public final CipherAlgorithm getEncryptionAlgorithm() {
        return encryptionAlgorithm;
    }

    private java.security.Key key;

    /** The MAC key once decrypted (PskcReader). */
    public final void setKey(java.security.Key key) {
        this.key = key;
    }

    public final java.security.Key getKey() {
        return key;
    }

    public final byte[] getEncryptedValue() {
        return encryptedValue;
    }
}
