package o;

/**
 * Listens to id values; o.IdValueHandler is the default one.
 */
public interface IdValueListener {
}
