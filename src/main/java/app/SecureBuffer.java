package app;

/** The bytes a SecureChars holds, wiped when released. */
public final class SecureBuffer {
    public byte[] bytes;
    public boolean cleared;

    public static void wipe(byte[] bytes) {
        java.util.Arrays.fill(bytes, (byte) 0);
    }
}
