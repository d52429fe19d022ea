package support;

import core.ValueSource;

/**
 * Resolves values by key.
 */
public interface ValueResolver {

    /**
     * Returns the value for the given key.
     *
     * @param key the key
     * @return the value
     */
    Long resolve(String key);

    /**
     * Adds a source of values.
     *
     * @param source the source
     */
    void add(ValueSource source);
}
