package o;

import java.util.Map;

/**
 * A generic accumulator which uses the builder pattern to put values together.
 *
 * @param <K> key type of the item to accumulate.
 * @param <V> value type of the item to accumulate.
 * @param <T> the item type (returned by methods).
 */
public interface Accumulator<K, V, T extends Accumulator<K, V, T>> {

    /**
     * Returns T so additions can be chained.
     */
    T add(K k, V v);

    /**
     * Adds every entry of the map; returns T for chaining.
     */
    T add(Map<? extends K, ? extends V> map);
}
