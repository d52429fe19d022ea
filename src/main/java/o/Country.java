package o;

/**
 * A country type; o.Region is one.
 */
public interface Country {
}
