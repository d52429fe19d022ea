package app;

import java.util.Arrays;

import common.DataCipher;
import hr.telleza.android.crypto.MemoryPadCipher;

/** SecureChars' bytes, held enciphered with MemoryPadCipher until decrypt is asked for; destroy wipes them. */
public final class ProtectedBytes {
    public byte[] bytes;
    public boolean destroyed;

    public ProtectedBytes() {
        this(new byte[0]);
    }

    public ProtectedBytes(byte[] plain) {
        this.bytes = MemoryPadCipher.instance().encrypt(plain, null);
    }

    public final byte[] decrypt(DataCipher cipher, byte[] key) {
        return cipher.decrypt(bytes, key);
    }

    public final void destroy() {
        wipe(bytes);
        destroyed = true;
    }

    public static void wipe(byte[] bytes) {
        if (bytes != null) {
            Arrays.fill(bytes, (byte) 0);
        }
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ProtectedBytes && Arrays.equals(bytes, ((ProtectedBytes) other).bytes);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
