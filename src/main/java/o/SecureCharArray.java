package o;

import java.nio.charset.StandardCharsets;

/** The text of a chain of string nodes (see common.StringChain), held as UTF-8 bytes in its buffer. */
public final class SecureCharArray {
    public final SecureBuffer buffer;

    public SecureCharArray() {
        this(new SecureBuffer());
    }

    SecureCharArray(SecureBuffer buffer) {
        this.buffer = buffer;
    }

    public static SecureCharArray wrap(char[] value) {
        SecureCharArray text = new SecureCharArray();
        text.buffer.bytes = new String(value).getBytes(StandardCharsets.UTF_8);
        return text;
    }

    /** The characters of this text. */
    final char[] chars() {
        return new String(buffer.bytes, StandardCharsets.UTF_8).toCharArray();
    }

    static SecureCharArray join(SecureCharArray first, SecureCharArray second, boolean after) {
        String a = new String(first.buffer.bytes, StandardCharsets.UTF_8);
        String b = new String(second.buffer.bytes, StandardCharsets.UTF_8);
        return wrap((after ? a + b : b + a).toCharArray());
    }
}
