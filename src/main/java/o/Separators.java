package o;

/**
 * The separators o.DefaultPrettyPrinter applies.
 */
public interface Separators {
}
