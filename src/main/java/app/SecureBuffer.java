package app;

import java.util.Arrays;

import common.DataCipher;

/** The bytes of a {@link SecureHandle}; wiped and marked destroyed once released. */
public final class SecureBuffer {
    public byte[] data;
    public boolean destroyed;

    public SecureBuffer(byte[] data) {
        this.data = data.clone();
    }

    /** The bytes as [cipher] gives them out with [key]. */
    public byte[] toBytes(DataCipher cipher, byte[] key) throws SecureDataException {
        if (destroyed || data == null) {
            throw new SecureDataException("The buffer is destroyed", null);
        }
        return cipher.encrypt(data.clone(), key);
    }

    /** Wipes the bytes. */
    public static void release(byte[] data) {
        Arrays.fill(data, (byte) 0);
    }
}
