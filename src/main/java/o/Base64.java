/*
 * Encodes bytes to text and back, turning each group of three bytes into four characters from a
 * 64-character alphabet that StringDecoder produces from a hex string when the class loads. The
 * static block must run first: it fills ALPHABET and derives DECODE_TABLE from it, and
 * encodeToString and decode read only those two tables. Encoding always pads with '=' to a
 * multiple of four characters. Decoding skips characters outside the alphabet and uses trailing
 * '=' to shorten the output.
 */
package o;

import java.util.Arrays;

public final class Base64 {
    /**
     * Indexed by a six-bit value from 0 to 63; encode never reads past index 63.
     */
    private static final char[] ALPHABET;

    /**
     * Maps a character code below 256 to its six-bit value, or to -1 when the character is not in
     * the alphabet; '=' maps to 0.
     */
    private static final int[] DECODE_TABLE;

    static {
        String base64Decrypted = new String(StringDecoder.xorWithKey(StringDecoder.decodeHex("712A0E3D027672201906780C787D0B603F750717271634130D1250574D454447465F5B5B223E02141B11230202441D3B0E3F494F58617E007400057308570C7B")));
        ALPHABET = base64Decrypted.toCharArray();
        DECODE_TABLE = new int[256]; // In java, everything is intialized to 0.
        // Every entry starts at -1, so any character the loop below leaves unset counts as outside
        // the alphabet.
        Arrays.fill(DECODE_TABLE, -1);

        for (int i = 0, iS = ALPHABET.length; i < iS; i++) {
            DECODE_TABLE[ALPHABET[i]] = i;
        }

        // Mapping '=' to 0 lets decode count padding as a decodable character that adds zero bits,
        // so padded input still fills whole four-character groups.
        DECODE_TABLE[(int) '='] = 0;
    }

    public static final String encodeToString(byte[] data) {
        return new String(encode(data, false /*noPadding*/));
    }

    private static char[] encode(byte[] input, boolean noPadding) {
        if ((input != null ? input.length : 0) == 0) {
            return new char[0];
        } else {
            // Each started group of three bytes yields four characters; for example, 4 bytes give
            // (4 + 2) / 3 * 4 = 8.
            int outLen = (((input != null ? input.length : 0) + 2) / 3) * 4;
            char[] out = new char[outLen];

            // Input length rounded down to whole three-byte groups; 4 bytes give 3, leaving one
            // byte for the tail.
            int iLen = (input != null ? input.length : 0) / 3 * 3;
            int op = 0;
            int ip = 0;

            // Each pass splits the 24 bits of three bytes into four six-bit alphabet indexes, most
            // significant first.
            while (ip < iLen) {
                int i0 = input[ip++] & 0xff;
                int i1 = input[ip++] & 0xff;
                int i2 = input[ip++] & 0xff;
                int o0 = i0 >>> 2; // throw away the last 2 bits
                int o1 = (i0 & 0x03) << 4 | (i1 >>> 4); // throw away the last 4 bits
                int o2 = (i1 & 0x0f) << 2 | (i2 >>> 6); // throws away the last 6 bits
                int o3 = i2 & 0x3F;

                out[op++] = ALPHABET[o0];
                out[op++] = ALPHABET[o1];
                out[op++] = ALPHABET[o2];
                out[op++] = ALPHABET[o3];
            }

            int rest = (input != null ? input.length : 0) - iLen;

            // A one-byte tail gives two characters followed by "==", and a two-byte tail gives
            // three characters followed by "="; the missing low bits are zero.
            if (rest > 0) {
                int i0 = input[ip++] & 0xff;
                int i1 = rest == 2 ? (input[ip++] & 0xff) : 0;
                int o0 = i0 >> 2; // throw away the last 2 bits
                int o1 = (i0 << 4 & 0x30) | (i1 >> 4);
                int o2 = (i1 & 0x0f) << 2;

                out[op++] = ALPHABET[o0];
                out[op++] = ALPHABET[o1];
                if (rest == 2) {
                    out[op++] = ALPHABET[o2];
                } else {
                    out[op++] = '=';
                }
                out[op++] = '=';
            }

            return out;
        }
    }

    public static final byte[] decode(String input) {
        // Null and empty input both decode to an empty array.
        if ((input != null ? input.length() : 0) == 0) {
            return new byte[0];
        }

        // count the characters outside the alphabet.
        int charsToBeDecoded = input.length();
        int paddedChars = 0;

        for (int i = 0; i < (input != null ? input.length() : 0); i++) {
            if (DECODE_TABLE[input.charAt(i)] < 0) {
                paddedChars++;
            }
        }

        // Only characters in the alphabet and '=' remain; for example, nine characters that
        // include one line break leave 9 - 1 = 8.
        charsToBeDecoded -= paddedChars;

        // Returns null, not an empty array, when the decodable characters do not fill whole
        // four-character groups.
        if ((charsToBeDecoded % 4) != 0) {
            return null;
        }

        int ip = 0;
        int op = 0;

        paddedChars = 0;

        // count the padding at the end.
        for (int iEnd = (input != null ? input.length() : 0); iEnd > 1; ) {
            // Walks back from the end while characters map to 0 or -1 and counts only the '='
            // among them. It stops at the first character with a positive value and never examines
            // the first character.
            if (DECODE_TABLE[input.charAt(--iEnd)] > 0) {
                break;
            }
            if (input.charAt(iEnd) == '=') {
                ++paddedChars;
            }
        }

        // Every four characters carry three bytes, minus one byte per trailing '='; for example, 8
        // decodable characters ending in "=" give (48 >> 3) - 1 = 5 bytes.
        int oLen = ((charsToBeDecoded * 6) >> 3) - paddedChars;
        byte[] out = new byte[oLen];

        while (op < oLen) {
            int bits = 0;

            // Gathers four six-bit values into one 24-bit number, with the first value in the top
            // bits. A character outside the alphabet is consumed but cancels its count, so it adds
            // no bits.
            for (int count = 0; count < 4; count++) {
                int b = DECODE_TABLE[input.charAt(ip++)];

                if (b >= 0) {
                    bits |= b << (18 - count * 6);
                } else {
                    --count;
                }
            }

            out[op++] = (byte) (bits >> 16);

            // The last group writes only as many bytes as oLen still allows, which drops the bytes
            // made from padding.
            if (op < oLen) {
                out[op++] = (byte) (bits >> 8);

                if (op < oLen) {
                    out[op++] = (byte) bits;
                }
            }
        }

        return out;
    }
}
