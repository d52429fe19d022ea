package o;

/**
 * The cursor of a hidden-string loop: the index into its table, the position in the text, the length of the text, the count of characters written, and the
 * current and previous characters.
 */
public final class DecodeState {
    public int index;
    public int position;
    public int length;
    public int count;
    public char current;
    public char previous;
    public int offset;

    /** The hidden text's characters for a key (o.CipherWriteAction): the decoder is not in this build, so this throws. */
    public static char[] prepare(long key, char[] chars, int offset) {
        throw new UnsupportedOperationException("hidden strings are not decoded in this build");
    }
}
