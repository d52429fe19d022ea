/*
 * Turns a long into decimal chars and a char array into UTF-8 bytes without building a String;
 * toUtf8Bytes returns a trimmed copy of the encoding and passes both its input array and the
 * encoder's buffer to ArrayWiper.wipe.
 */
package hr.telleza.android.crypto;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Objects;

import common.ArrayWiper;

public final class ConversionUtils {
    private static final char[] MIN_VALUE_CHARS = "-9223372036854775808".toCharArray();

    public static char[] longToChars(long value) {
        // Math.abs cannot negate Long.MIN_VALUE, so its text comes from a constant, cloned so the
        // constant itself is never handed out.
        if (value == Long.MIN_VALUE) {
            return MIN_VALUE_CHARS.clone();
        }
        boolean negative = value < 0;
        // For -345: log10(345) is about 2.54, giving 3 digits, plus 1 for the sign makes 4; the
        // loop fills indexes 3 down to 0, then the sign overwrites index 0.
        int length = value == 0 ? 1 : ((int) (Math.log10(Math.abs(value)) + 1.0d)) + (negative ? 1 : 0);
        char[] digits = new char[length];
        long abs = Math.abs(value);
        while (true) {
            length--;
            if (length < 0) {
                break;
            }
            digits[length] = (char) ((abs % 10) + 48);
            abs /= 10;
        }
        if (negative) {
            digits[0] = '-';
        }
        return digits;
    }

    public static byte[] toUtf8Bytes(char[] chars) {
        Charset charset = StandardCharsets.UTF_8;
        Objects.requireNonNull(chars, "chars == null");
        Objects.requireNonNull(chars, "charset == null");
        CharBuffer charBuffer = CharBuffer.wrap(chars);
        ByteBuffer byteBuffer = charset.encode(charBuffer);
        byte[] bytes = Arrays.copyOfRange(byteBuffer.array(), byteBuffer.position(), byteBuffer.limit());
        ArrayWiper.wipe(charBuffer.array());
        ArrayWiper.wipe(byteBuffer.array());
        return bytes;
    }
}
