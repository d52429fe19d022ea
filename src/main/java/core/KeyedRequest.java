package core;

import java.security.Key;

/**
 * A request of payload type T made with a key of type K.
 */
public interface KeyedRequest<T, K extends Key> {
}
