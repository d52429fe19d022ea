/*
 * Single query reporting whether the implementer is ready.
 */
package o;

public interface ReadyState {
    boolean isReady();
}
