package o;

import java.util.Arrays;

/** The bytes of a CharText; released once wiped. */
public final class TextBuffer {
    public byte[] bytes;
    public boolean released;

    public static void wipe(byte[] bytes) {
        Arrays.fill(bytes, (byte) 0);
    }
}
