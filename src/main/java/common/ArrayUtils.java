package common;

import java.nio.ByteBuffer;
import java.util.Arrays;

/** ChallengeCodec's byte and char array steps: wipe, pad, and read or write a long. */
public final class ArrayUtils {
    private static final int BLOCK = 16;

    private ArrayUtils() {
    }

    public static void clear(byte[] bytes) {
        if (bytes != null) {
            Arrays.fill(bytes, (byte) 0);
        }
    }

    public static void clearChars(char[] chars) {
        if (chars != null) {
            Arrays.fill(chars, '\0');
        }
    }

    /** Zeros after the bytes up to a whole AES block. */
    public static byte[] padToBlock(byte[] bytes) {
        return Arrays.copyOf(bytes, Math.max(BLOCK, (bytes.length + BLOCK - 1) / BLOCK * BLOCK));
    }

    /** '0's before the chars up to the 9 characters of a challenge code. */
    public static char[] padChars(char[] chars) {
        char[] padded = new char[Math.max(9, chars.length)];
        Arrays.fill(padded, '0');
        System.arraycopy(chars, 0, padded, padded.length - chars.length, chars.length);
        return padded;
    }

    /** The first (up to) 8 bytes as a big-endian long. */
    public static long toLong(byte[] bytes) {
        long value = 0;
        for (int i = 0; i < Math.min(8, bytes.length); i++) {
            value = value << 8 | (bytes[i] & 0xff);
        }
        return value;
    }

    public static byte[] toBytes(long value) {
        return ByteBuffer.allocate(8).putLong(value).array();
    }
}
