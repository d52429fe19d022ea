package o;

import java.nio.charset.StandardCharsets;

/** The text of a chain of string nodes (see common.StringChain), held as UTF-8 bytes in its buffer. */
public final class CharText {
    public final TextBuffer buffer = new TextBuffer();

    public static CharText of(char[] value) {
        CharText text = new CharText();
        text.buffer.bytes = new String(value).getBytes(StandardCharsets.UTF_8);
        return text;
    }

    /** The characters of this text. */
    final char[] chars() {
        return new String(buffer.bytes, StandardCharsets.UTF_8).toCharArray();
    }

    static CharText join(CharText first, CharText second, boolean after) {
        String a = new String(first.buffer.bytes, StandardCharsets.UTF_8);
        String b = new String(second.buffer.bytes, StandardCharsets.UTF_8);
        return of((after ? a + b : b + a).toCharArray());
    }
}
