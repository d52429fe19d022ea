package hr.telleza.android.crypto;

/** A password-based key derivation's input (SecureKeyFactory.deriveKey): the password, salt, iteration count and key length in bits. */
public final class KeyParams {
    private final String password;
    private final byte[] salt;
    private final int iterationCount;
    private final int keyLength;

    public KeyParams(String password, byte[] salt, int iterationCount, int keyLength) {
        this.password = password;
        this.salt = salt;
        this.iterationCount = iterationCount;
        this.keyLength = keyLength;
    }

    public String getPassword() {
        return password;
    }

    public byte[] getSalt() {
        return salt;
    }

    public int getIterationCount() {
        return iterationCount;
    }

    public int getKeyLength() {
        return keyLength;
    }
}
