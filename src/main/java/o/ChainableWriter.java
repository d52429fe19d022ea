package o;

/**
 * A writer whose write method returns itself, so calls can be chained.
 *
 * @param <E> The type of the data to be written to the writer.
 * @param <M> part of F-Bound generic.
 */
public interface ChainableWriter<E, M extends ChainableWriter<E, M>> {
    /**
     * Write data into the existing stream-like data writer.
     *
     * @param data the data do be written to the writer.
     * @return Return itself.
     */
    M write(E data);
}
