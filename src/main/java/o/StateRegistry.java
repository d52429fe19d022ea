/*
 * Keeps a current state that starts at INITIALIZED and notifies registered observers on each
 * change. The owner is held weakly, and once it has been collected no new observers are accepted.
 * The copy-on-write list lets notification iterate while observers are being added or removed.
 */
package o;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class StateRegistry extends resetAnalyticsData {
    private final List<getSessionId> observers = new CopyOnWriteArrayList<>();
    private final WeakReference<getFirebaseInstanceId> ownerRef;
    private setConsent state;

    StateRegistry(getFirebaseInstanceId owner) {
        this.ownerRef = new WeakReference<>(owner);
        this.state = setConsent.INITIALIZED;
    }

    public final void setState(setConsent newState) {
        if (this.state != newState) {
            // Observers are called before the field is updated, so read() still returns the old
            // state during a callback, and setting the same state again notifies no one.
            for (getSessionId observer : this.observers) {
                observer.IconCompatParcelizer(newState);
            }
            this.state = newState;
        }
    }

    @Override
    public final setConsent read() {
        return this.state;
    }

    @Override
    public final void IconCompatParcelizer(getSessionId observer) {
        // Observers are only added while the owner is still alive
        if (this.ownerRef.get() != null) {
            this.observers.add(observer);
        }
    }

    @Override
    public final void RemoteActionCompatParcelizer(getSessionId observer) {
        this.observers.remove(observer);
    }
}
