package o;

/**
 * The type that o.setLog is.
 */
public interface getOsDisplayVersionString {
}
