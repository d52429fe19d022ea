package o;

/**
 * Renders values of a type registered with an o.ChainableRegistry.
 */
public interface TypeRenderer<T> {
}
