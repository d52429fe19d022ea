package o;

/**
 * An amount as the order screen shows it: the server's text, in the app's markup.
 */
public class AmountValue extends MarkupSource {
}
