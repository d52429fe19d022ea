package o;

import java.nio.charset.StandardCharsets;

/** The text of a chain of string nodes (o.SecretSource), held as UTF-8 bytes in its buffer. */
public final class SecretValue {
    public final SecretBuffer buffer = new SecretBuffer();

    /** No text (a PIN that was not given, o.PinDialogFragment). */
    public static final SecretValue EMPTY = fromChars(new char[0]);

    public static SecretValue valueOf(String value) {
        return fromChars(value.toCharArray());
    }

    public static SecretValue fromChars(char[] value) {
        SecretValue text = new SecretValue();
        text.buffer.bytes = new String(value).getBytes(StandardCharsets.UTF_8);
        return text;
    }

    static SecretValue join(SecretValue first, SecretValue second, boolean after) {
        String a = new String(first.buffer.bytes, StandardCharsets.UTF_8);
        String b = new String(second.buffer.bytes, StandardCharsets.UTF_8);
        return fromChars((after ? a + b : b + a).toCharArray());
    }
}
