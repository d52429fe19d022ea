/*
 * Base64 encoding with a standard alphabet ending '+' and '/' and a URL-safe one ending '-' and
 * '_'. A static block fills one 256-entry reverse table per alphabet, then builds the two shared
 * instances, each pairing its alphabet with its table. encode emits four characters per three
 * bytes, padding with '=' only in standard mode; decodeChar maps a character back to its 6-bit
 * value.
 */
package o;

import java.util.Arrays;

final class Alphabet {
    private static final char[] ALPHABET_STANDARD = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray();
    private static final char[] ALPHABET_URL_SAFE = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_".toCharArray();
    private static final int[] STANDARD_DECODE = new int[256];
    static final Alphabet STANDARD;
    final int[] decodeTable;
    static final Alphabet URL_SAFE;
    private final char[] alphabet;
    private static final int MAX_ENCODED_CHAR = 255;
    private static final int[] URL_SAFE_DECODE = new int[256];
    private final boolean urlSafe;

    static {
        Arrays.fill(STANDARD_DECODE, -1);
        // Copying the -1 fill gives both tables the same defaults before each one gets its 64
        // entries.
        System.arraycopy(STANDARD_DECODE, 0, URL_SAFE_DECODE, 0, 256);
        int length = ALPHABET_STANDARD.length;
        for (int i = 0; i < length; i++) {
            STANDARD_DECODE[ALPHABET_STANDARD[i]] = i;
            URL_SAFE_DECODE[ALPHABET_URL_SAFE[i]] = i;
        }
        // '=' padding decodes to zero
        STANDARD_DECODE[61] = 0;
        URL_SAFE_DECODE[61] = 0;
        STANDARD = new Alphabet(false);
        URL_SAFE = new Alphabet(true);
    }

    /**
     * Null or empty input gives an empty array. Example: 5 bytes give one full group and remainder
     * 2, so 8 characters with one '=' in standard mode, or 7 characters URL-safe.
     */
    final char[] encode(byte[] data, boolean option) {
        int length;
        int padding;
        int outLength;
        int tailLow;
        if (data != null) {
            length = data.length;
        } else {
            length = 0;
        }
        if (length == 0) {
            return new char[0];
        }
        int groups = length / 3;
        int fullLength = groups * 3;
        int remainder = length - fullLength;
        int lastIndex = length - 1;
        int paddedLength = ((lastIndex / 3) + 1) << 2;
        if (remainder == 2) {
            padding = 1;
        } else if (remainder == 1) {
            padding = 2;
        } else {
            padding = 0;
        }
        if (this.urlSafe) {
            outLength = paddedLength - padding;
        } else {
            outLength = paddedLength;
        }
        char[] out = new char[outLength];
        int in = 0;
        int pos = 0;
        while (in < fullLength) {
            int second = in + 1;
            byte b = data[in];
            int third = second + 1;
            byte b2 = data[second];
            in = third + 1;
            // The masks drop each byte's sign extension so the three bytes fill exactly 24 bits.
            int triple = ((b << 16) & 16711680) | ((b2 << 8) & 65280) | (data[third] & 255);
            char[] table = this.alphabet;
            int pos1 = pos + 1;
            out[pos] = table[(triple >>> 18) & 63];
            int pos2 = pos1 + 1;
            out[pos1] = table[(triple >>> 12) & 63];
            int pos3 = pos2 + 1;
            out[pos2] = table[(triple >>> 6) & 63];
            pos = pos3 + 1;
            out[pos3] = table[triple & 63];
        }
        if (remainder > 0) {
            // Leftover bytes pack as first << 10 | second << 2, an 18-bit value split into three
            // 6-bit indices; a single byte 0xFF gives indices 63 and 48, so standard output ends
            // '/w=='.
            int tailHigh = (data[fullLength] & 255) << 10;
            if (remainder == 2) {
                tailLow = (data[lastIndex] & 255) << 2;
            } else {
                tailLow = 0;
            }
            int tail = tailHigh | tailLow;
            char[] table = this.alphabet;
            out[paddedLength - 4] = table[tail >> 12];
            out[paddedLength - 3] = table[(tail >>> 6) & 63];
            if (remainder == 2) {
                out[paddedLength - 2] = table[tail & 63];
            } else if (!this.urlSafe) {
                out[paddedLength - 2] = '=';
            }
            if (!this.urlSafe) {
                out[paddedLength - 1] = '=';
            }
        }
        return out;
    }

    /**
     * Codes above 255 are rejected before indexing the 256-entry table; '=' returns 0 instead of
     * failing.
     */
    final int decodeChar(char c) {
        int i;
        if (c > MAX_ENCODED_CHAR) {
            i = -1;
        } else {
            i = decodeTable[c];
        }
        if (i >= 0) {
            return i;
        }
        throw new Base64DecodeException(new StringBuilder("Illegal ").append(this.urlSafe ? "" : "base64").append(" character: '").append(c).append("'").toString());
    }

    private Alphabet(boolean z) {
        this.urlSafe = z;
        this.alphabet = z ? ALPHABET_URL_SAFE : ALPHABET_STANDARD;
        this.decodeTable = z ? URL_SAFE_DECODE : STANDARD_DECODE;
    }
}
