package o;

import java.util.Arrays;

/** The bytes of a SecretValue; cleared once wiped. */
public final class SecretBuffer {
    public byte[] bytes;
    public boolean cleared;

    public static void wipe(byte[] bytes) {
        Arrays.fill(bytes, (byte) 0);
    }
}
