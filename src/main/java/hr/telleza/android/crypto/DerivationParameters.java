package hr.telleza.android.crypto;

/**
 * The PBKDF2 parameters of a key container's EncryptionKey.
 */
public final class DerivationParameters {

    private final byte[] salt;
    private final int iterationCount;
    private final int keyLength;

    public DerivationParameters(byte[] salt, int iterationCount, int keyLength) {
        this.salt = salt;
        this.iterationCount = iterationCount;
        this.keyLength = keyLength;
    }

    public final byte[] getSalt() {
        return salt;
    }

    public final int getIterationCount() {
        return iterationCount;
    }

    public final int getKeyLength() {
        return keyLength;
    }
}
