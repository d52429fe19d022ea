package support;

import java.util.Arrays;

/** The bytes of a SecureChars; wiped and marked cleared once used. */
public final class SecureBuffer {
    public byte[] bytes;
    public boolean cleared;

    public static void wipe(byte[] bytes) {
        Arrays.fill(bytes, (byte) 0);
    }
}
