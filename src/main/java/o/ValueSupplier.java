package o;

/**
 * Represents a supplier of values.
 */
public interface ValueSupplier<T> {

    /**
     * Returns a value.
     *
     * @return a value
     */
    T get();
}
