package common;

import java.util.Arrays;

/** Wipes secret bytes. */
public final class MemoryCleaner {
    private MemoryCleaner() {
    }

    public static void wipe(byte[] bytes) {
        Arrays.fill(bytes, (byte) 0);
    }
}
