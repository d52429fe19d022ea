package o;

/**
 * A text the server sends in the app's markup (b, i, u, strike, li, p tags), parsed by MarkupParser.
 */
public class MarkupSource {
    public String text;
}
