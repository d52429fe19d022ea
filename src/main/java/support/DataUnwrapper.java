package support;

/**
 * Hands back the data it wraps, then lets it go.
 */
public interface DataUnwrapper<T> {
    T unwrap();

    void release();

    /** Wraps data of one class. */
    interface Factory<T> {
        DataUnwrapper<T> create(T data);

        Class<T> getDataClass();
    }
}
