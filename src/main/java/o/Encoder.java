package o;

/**
 * Represent a generic encoder that serializes a given object of one type to an
 * object of another type.
 *
 *
 */
public interface Encoder<T, R> {

    /**
     * Serialize the given object and return a result.
     *
     * @throws IllegalArgumentException If the input object is null.
     * @throws EncodeException          To indicate that something went wrong during the encoding.
     */
    R encode(T input);
}
