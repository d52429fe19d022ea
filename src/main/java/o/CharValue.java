package o;

import java.util.ArrayList;
import java.util.List;

/** The text of a chain of string nodes (o.CharNode: o.ScanInverseGetter, o.ScanNativeGet …), held as its characters. */
public final class CharValue {
    public final List<Character> chars = new ArrayList<>();

    /** Releases the characters once a node has used them. */
    public final Handle handle = chars::clear;

    public interface Handle {
        void release();
    }

    public static CharValue of(char[] value) {
        CharValue text = new CharValue();
        for (char c : value) {
            text.chars.add(c);
        }
        return text;
    }

    static CharValue join(CharValue first, CharValue second, boolean after) {
        CharValue text = new CharValue();
        text.chars.addAll(after ? first.chars : second.chars);
        text.chars.addAll(after ? second.chars : first.chars);
        return text;
    }
}
