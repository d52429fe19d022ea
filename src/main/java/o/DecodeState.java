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
}
