package o;

/**
 * Represents an object that can build.
 *
 * @param <T> the object type that is built from the builder pattern.
 */
public interface Builder<T> {

    /**
     * Returns this builder as an already built object.
     *
     * @return the built object.
     */
    T build();
}
