package o;

/**
 * The reader type that o.SubtypeResolver is.
 */
public interface getReader {
}
