/*
 * Declares resettable state that can produce a snapshot and is marked Cloneable.
 */
package o;

public interface CloneableState extends Cloneable {
    void reset();
    StateSnapshot snapshot();

    interface Observer {
    }
}
