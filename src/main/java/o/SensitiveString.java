package o;

import java.nio.charset.StandardCharsets;

/** Text held as characters that can be cleared; o.ValueEncoder writes it as UTF-8 (type 4). */
public final class SensitiveString {
    private char[] chars;

    public SensitiveString(char[] chars) {
        this.chars = chars;
    }

    public boolean isCleared() {
        return chars == null;
    }

    /** A fresh UTF-8 copy of the text (the caller wipes it), or null once cleared. */
    public static byte[] toBytes(SensitiveString value) {
        return value.chars == null ? null : new String(value.chars).getBytes(StandardCharsets.UTF_8);
    }
}
