package o;

import java.nio.charset.StandardCharsets;

/** A text value held as wipeable bytes (write). */
public final class aztecNativeGet {
    public final requiresAutofocus write;

    private aztecNativeGet(byte[] bytes) {
        this.write = new requiresAutofocus(bytes);
    }

    /** A value holding the given characters. */
    public static aztecNativeGet write(char[] chars) {
        return new aztecNativeGet(new String(chars).getBytes(StandardCharsets.UTF_8));
    }

    /** This value followed by the other one (after) or preceded by it. */
    public final aztecNativeGet write(aztecNativeGet other, boolean after) {
        String mine = new String(write.RemoteActionCompatParcelizer, StandardCharsets.UTF_8);
        String theirs = new String(other.write.RemoteActionCompatParcelizer, StandardCharsets.UTF_8);
        return new aztecNativeGet((after ? mine + theirs : theirs + mine).getBytes(StandardCharsets.UTF_8));
    }
}
