package support;

import java.util.Arrays;

/** The buffer of an EncodedValue; recycled and marked released once used. */
public final class BufferHolder {
    public byte[] buffer;
    public boolean released;

    public static void recycle(byte[] buffer) {
        Arrays.fill(buffer, (byte) 0);
    }
}
