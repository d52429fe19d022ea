package support;

import java.util.Arrays;

/** The data of a NativeValue; released and marked so once used. */
public final class NativeBuffer {
    public byte[] data;
    public boolean released;

    public static void release(byte[] data) {
        Arrays.fill(data, (byte) 0);
    }
}
