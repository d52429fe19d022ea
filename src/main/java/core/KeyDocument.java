package core;

import java.security.Key;
import java.util.Map;

/**
 * A key described by a map of named properties.
 */
public interface KeyDocument<K extends Key> extends KeyElement, Map<String, Object> {

    /**
     * Converts this property map into a key of type K.
     */
    K toKey();
}
