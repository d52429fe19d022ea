/*
 * Lists the lifecycle stages a component moves through, from initialization to destruction.
 */
package o;

public enum LifecycleState {
    INITIALIZED,
    CREATED,
    STARTED,
    RESUMED,
    PAUSED,
    STOPPED,
    DESTROYED
}
