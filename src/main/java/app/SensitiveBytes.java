package app;

/** The bytes a SensitiveValue holds, wiped when released. */
public final class SensitiveBytes {
    public byte[] data;
    public boolean released;

    public static void wipe(byte[] bytes) {
        java.util.Arrays.fill(bytes, (byte) 0);
    }
}
