package o;

import java.nio.charset.StandardCharsets;

/** A text value held as wipeable bytes (write): common.SecureString under the name the scrambled code calls. */
public final class aztecNativeGet extends common.SecureString {
    private aztecNativeGet(byte[] bytes) {
        super(new String(bytes, StandardCharsets.UTF_8).toCharArray());
    }

    /** An empty value, to be joined with others. */
    public aztecNativeGet() {
        this(new byte[0]);
    }

    /** Wipes characters read from a value once used. */
    public static void IconCompatParcelizer(char[] chars) {
        if (chars != null) {
            java.util.Arrays.fill(chars, '\0');
        }
    }

    /** A value holding the given characters. */
    public static aztecNativeGet write(char[] chars) {
        return new aztecNativeGet(new String(chars).getBytes(StandardCharsets.UTF_8));
    }

    /** A value holding the text, or null for none (the token serial, names and algorithms the crypto writes). */
    public static aztecNativeGet RemoteActionCompatParcelizer(String text) {
        return text == null ? null : write(text.toCharArray());
    }

    /** The characters of this value (a cipher's password, salt or iv before decoding). */
    public final char[] IconCompatParcelizer() {
        return new String(write.RemoteActionCompatParcelizer, StandardCharsets.UTF_8).toCharArray();
    }

    public final int length() {
        return IconCompatParcelizer().length;
    }

    public final char[] toCharArray() {
        return IconCompatParcelizer();
    }

    @Override
    public final String toString() {
        return new String(write.RemoteActionCompatParcelizer, StandardCharsets.UTF_8);
    }

    /** This value followed by the other one (after) or preceded by it. */
    public final aztecNativeGet write(aztecNativeGet other, boolean after) {
        String mine = new String(write.RemoteActionCompatParcelizer, StandardCharsets.UTF_8);
        String theirs = new String(other.write.RemoteActionCompatParcelizer, StandardCharsets.UTF_8);
        return new aztecNativeGet((after ? mine + theirs : theirs + mine).getBytes(StandardCharsets.UTF_8));
    }
}
