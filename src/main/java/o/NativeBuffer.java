package o;

import java.util.Arrays;

/** The wipeable bytes of a hidden chain's value (o.NativeResult, o.NativeNode); the chain is hidden, so none is made in this build. */
public final class NativeBuffer {
    public byte[] data;
    public boolean closed;
    public NodeValue.Handle handle;

    private NativeBuffer() {
    }

    public static NativeBuffer wrap(char[] chars) {
        throw new IllegalStateException("hidden string piece is not in this build");
    }

    /** Zeroes the bytes. */
    public static void clear(byte[] bytes) {
        Arrays.fill(bytes, (byte) 0);
    }

    /** Wipes the bytes and marks the buffer closed. */
    public void close() {
        if (data != null) {
            clear(data);
            data = null;
        }
        closed = true;
    }
}
