package o;

import java.util.Arrays;

/** The bytes of a SecureCharArray; released once wiped. */
public final class SecureBuffer {
    public byte[] bytes;
    public boolean released;

    public static void wipe(byte[] bytes) {
        Arrays.fill(bytes, (byte) 0);
    }

    /** Wipes the bytes and lets them go. */
    public void clear() {
        if (bytes != null) {
            wipe(bytes);
            bytes = null;
        }
        released = true;
    }
}
