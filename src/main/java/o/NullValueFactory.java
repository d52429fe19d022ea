/*
 * Declares one factory method that builds a withStaticTyping from a getEmptyAccessPattern.
 */
package o;

public interface NullValueFactory<T> extends deserialize<serializeWithType<T>> {
    withStaticTyping create(getEmptyAccessPattern callbacks);
}
