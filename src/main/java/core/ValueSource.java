/*
 * Generic single-method supplier that returns a value of type T.
 */
package core;

public interface ValueSource<T> {
    T get();
}
