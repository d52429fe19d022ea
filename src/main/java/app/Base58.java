/*
 * Encodes bytes as Base58 text. The bytes are read as one big-endian number and divided by 58 over
 * and over, and each remainder picks a character from ALPHABET. INDEX_MAP is a reverse table built
 * at class load.
 */
package app;

import java.util.Arrays;

public final class Base58 {

    private static char[] ALPHABET = "123456789ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz".toCharArray();
    private static final char ZERO = ALPHABET[0];

    /**
     * Position in ALPHABET for each ASCII code, or -1 if the character is absent.
     */
    private static final int[] INDEX_MAP = new int[128];

    static {
        Arrays.fill(INDEX_MAP, -1);
        for (int i = 0; i < ALPHABET.length; i++)
            INDEX_MAP[ALPHABET[i]] = i;
    }

    // Leading zero bytes are written as leading ZERO characters.
    public static String encode(byte[] source) {
        if (source.length == 0) {
            return "";
        }
        int count;
        for (count = 0; count < source.length && source[count] == 0; ++count) ;
        byte[] digits = Arrays.copyOf(source, source.length);
        int startAt = count;
        // Two chars per byte is more than Base58 needs, so writing leftward from the end never
        // runs past the start.
        char[] encoded = new char[digits.length << 1];
        int left = encoded.length;
        for (; startAt < digits.length; ) {
            --left;
            final char[] base58 = ALPHABET;
            int carry = 0;
            for (int i = startAt; i < digits.length; i++) {
                // One long-division pass, e.g. bytes {1, 0} (256): 256 / 58 leaves 4 with
                // remainder 24, which is emitted first, and the next pass emits 4.
                int val = (((digits[i]) & 0xFF) + (carry << 8));
                digits[i] = (byte) (val / 58);
                carry = (val % 58);
            }
            encoded[left] = base58[((byte) carry)];
            if (digits[startAt] == 0) {
                ++startAt;
            }
        }
        for (; left < encoded.length && encoded[left] == ZERO; ++left) ;
        while (--count >= 0) {
            encoded[--left] = ZERO;
        }
        return new String(encoded, left, encoded.length - left);
    }
}
