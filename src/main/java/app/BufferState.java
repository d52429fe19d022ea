package app;

/** The bytes a ResultBuffer holds, wiped when released. */
public final class BufferState {
    public byte[] pending;
    public boolean finished;

    public static void release(byte[] bytes) {
        java.util.Arrays.fill(bytes, (byte) 0);
    }
}
