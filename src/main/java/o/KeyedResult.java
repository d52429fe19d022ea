package o;

import java.security.Key;

/**
 * Joins a value holder and a key holder whose key type must be a java.security.Key.
 */
public interface KeyedResult<T, K extends Key> extends ValueHolder<T>, KeyHolder<K> {
}
