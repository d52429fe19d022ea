package common;

/**
 * Secret bytes, such as a key derived from a password (crypto.KeyDeriver).
 */
public final class SecretBytes {
    private final byte[] bytes;

    public SecretBytes(byte[] bytes) {
        this.bytes = bytes;
    }
}
