package app;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** The UTF-8 decoding of SecureChars' bytes (SecureChars.of encodes them as UTF-8). */
public final class CharEncoding {
    private CharEncoding() {
    }

    public static char[] toCharArray(byte[] bytes) {
        CharBuffer chars = StandardCharsets.UTF_8.decode(ByteBuffer.wrap(bytes));
        char[] result = Arrays.copyOfRange(chars.array(), chars.position(), chars.limit());
        Arrays.fill(chars.array(), '\0');
        return result;
    }
}
