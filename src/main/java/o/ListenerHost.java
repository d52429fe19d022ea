/*
 * Lets listeners register for updates of type T, each delivered through handle.
 */
package o;

public interface ListenerHost<T> {
    void addListener(Listener<T> listener);

    interface Listener<T> {
        void handle(Update<T> update);
    }
}
