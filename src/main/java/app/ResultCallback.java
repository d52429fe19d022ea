/*
 * Callback contract delivering either a result value or an error to the receiver.
 */
package app;

public interface ResultCallback<V> {
    void onResult(V value);

    void onError(Throwable error);
}
