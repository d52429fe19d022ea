package o;

/**
 * The entry of an o.NumericSpec.
 */
public interface SpecEntry {
}
