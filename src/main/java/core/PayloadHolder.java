/*
 * Generic read-only access to a payload of type T.
 */
package core;

public interface PayloadHolder<T> {
    T getPayload();
}
