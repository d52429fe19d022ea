/*
 * Converts between bytes and hexadecimal text. Both encoders emit upper-case digits. fromHex
 * decodes characters in pairs through hexDigitValue, which accepts either case.
 */
package o;

public final class HexUtils {
    // Encodes the bytes as upper-case hex digits; null gives an empty string.
    public static String toHex(byte[] bytes) {
        // Each byte becomes two characters, so the buffer is sized at twice the byte count.
        int length = bytes != null ? bytes.length << 1 : 0;
        StringBuffer stringBuffer = new StringBuffer(length);
        int i = 0;
        while (bytes != null && i < bytes.length) {
            byte b = bytes[i];
            int high = (b & 240) >> 4;
            if (high > 9) {
                // Adding 55 maps 10..15 onto 'A'..'F', and adding 48 maps 0..9 onto '0'..'9'. For
                // byte 0xFF the high nibble 15 becomes 70, which is 'F'.
                high += 55;
            } else {
                high += 48;
            }
            stringBuffer.append((char) high);
            int low = b & 15;
            if (low > 9) {
                low += 55;
            } else {
                low += 48;
            }
            stringBuffer.append((char) low);
            i++;
        }
        return stringBuffer.toString();
    }

    public static byte[] fromHex(String str) {
        if (str.length() % 2 == 1) {
            // An odd-length string gets a leading zero, so "ABC" is decoded as "0ABC" into the two
            // bytes 0x0A and 0xBC.
            str = "0".concat(String.valueOf(str));
        }
        int length = str.length();
        byte[] bytes = new byte[(length + 1) / 2];
        for (int i = 0; i < length; i += 2) {
            bytes[i / 2] = (byte) ((hexDigitValue(str.charAt(i)) << 4) | hexDigitValue(str.charAt(i + 1)));
        }
        return bytes;
    }

    // Encodes the eight bytes of the value, most significant first.
    public static String toHex(long value) {
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < 8; i++) {
            // The shift is 56 bits when i is 0 and drops by 8 each step, so bytes come out most
            // significant first. The result is always 16 characters: the value 1 gives fifteen
            // zeros followed by "1".
            int octet = (int) ((value >>> ((7 - i) << 3)) & 255);
            int high = (octet & 240) >> 4;
            if (high > 9) {
                high += 55;
            } else {
                high += 48;
            }
            stringBuffer.append((char) high);
            int low = octet & 15;
            if (low > 9) {
                low += 55;
            } else {
                low += 48;
            }
            stringBuffer.append((char) low);
        }
        return stringBuffer.toString();
    }

    // Returns -1 for characters that are not hex digits.
    public static byte hexDigitValue(char hex) {
        // Only the low byte of the character is checked. Lower-case 'a' (97) minus 87 gives 10,
        // the same as 'A' (65) minus 55.
        int hex2 = hex & 255;
        if (hex2 >= 48 && hex2 <= 57) {
            hex2 -= 48;
        } else if (hex2 >= 97 && hex2 <= 102) {
            hex2 -= 87;
        } else {
            if (hex2 < 65 || hex2 > 70) {
                return (byte) -1;
            }
            hex2 -= 55;
        }
        return (byte) hex2;
    }
}
