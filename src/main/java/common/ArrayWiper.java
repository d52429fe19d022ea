package common;

import java.util.Arrays;

/**
 * Overwrites arrays that held secrets.
 */
public final class ArrayWiper {

    private ArrayWiper() {
    }

    public static void wipe(char[] chars) {
        Arrays.fill(chars, '\0');
    }

    public static void wipe(byte[] bytes) {
        Arrays.fill(bytes, (byte) 0);
    }
}
