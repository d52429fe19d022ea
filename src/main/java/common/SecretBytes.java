package common;

/**
 * Secret bytes, such as a key derived from a password (crypto.KeyDeriver) or a key store entry (CipherSecretStore).
 */
public final class SecretBytes extends core.KeyEntry {
    public SecretBytes(byte[] bytes) {
        super(bytes);
    }
}
