package support;

/** The cipher of the secure files' cache (hr.telleza.android.crypto.SecureStore, SecureFileStore2); common.DataCipher is one. */
public interface StringCache {
    byte[] encrypt(byte[] data, byte[] extra);

    byte[] decrypt(byte[] data, byte[] extra);
}
