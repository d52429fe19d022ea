package o;

import java.nio.charset.StandardCharsets;

/** The text of a chain of string nodes (see common.StringChain), held as UTF-8 bytes in its buffer. */
public final class SecureCharArray {
    public final SecureBuffer buffer;

    /** The same buffer, as o.SecureNumber and o.SecretProviderWrapper name it (they clear it once used). */
    public final SecureBuffer data;

    public SecureCharArray() {
        this(new SecureBuffer());
    }

    SecureCharArray(SecureBuffer buffer) {
        this.buffer = buffer;
        this.data = buffer;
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
        String a = first.toString();
        String b = second.toString();
        return wrap((after ? a + b : b + a).toCharArray());
    }

    /** This text joined with the given one (after it, or before). */
    public SecureCharArray transform(SecureCharArray other, boolean after) {
        return join(this, other, after);
    }

    public char[] toCharArray() {
        return toString().toCharArray();
    }

    @Override
    public String toString() {
        return buffer.bytes == null ? "" : new String(buffer.bytes, StandardCharsets.UTF_8);
    }

    /** Overwrites a plain copy of the characters. */
    public static void fill(char[] chars, char value) {
        java.util.Arrays.fill(chars, value);
    }
}
