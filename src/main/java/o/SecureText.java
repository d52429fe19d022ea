package o;

import java.nio.charset.StandardCharsets;

/** A text held as wipeable bytes (buffer), that the o.SecureValue nodes build. */
public final class SecureText {
    public final SecureBuffer buffer = new SecureBuffer();

    private SecureText(byte[] bytes) {
        buffer.bytes = bytes;
    }

    /** A text holding the given characters. */
    public static SecureText of(char[] chars) {
        return new SecureText(new String(chars).getBytes(StandardCharsets.UTF_8));
    }

    /** This text followed by the other one (after) or preceded by it. */
    public final SecureText concat(SecureText other, boolean after) {
        String mine = new String(buffer.bytes, StandardCharsets.UTF_8);
        String theirs = new String(other.buffer.bytes, StandardCharsets.UTF_8);
        return new SecureText((after ? mine + theirs : theirs + mine).getBytes(StandardCharsets.UTF_8));
    }
}
