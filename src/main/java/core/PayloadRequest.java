package core;

/**
 * A request that carries a payload of type T.
 */
public interface PayloadRequest<T> {
}
