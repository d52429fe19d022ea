/*
 * Keeps a weakly referenced set of StateObserver callbacks and broadcasts show, hide and activate
 * transitions to them. A newly added observer gets one callback matching the current state at
 * once. Each broadcast iterates over CollectionUtils.snapshot of the set rather than the set
 * itself.
 */
package o;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;

final class ObserverRegistry implements ObserverSource {
    private boolean active;
    /**
     * Backed by a WeakHashMap, so an observer that nothing else references can be garbage
     * collected without calling removeObserver.
     */
    private final Set<StateObserver> observers = Collections.newSetFromMap(new WeakHashMap<StateObserver, Boolean>());
    private boolean visible;

    @Override
    public final void addObserver(StateObserver contentViewCallback) {
        this.observers.add(contentViewCallback);
        // active takes precedence over visible. Nothing here ever resets active, so after
        // activate() every new observer gets onActivate.
        if (this.active) {
            contentViewCallback.onActivate();
        } else if (this.visible) {
            contentViewCallback.onShow();
        } else {
            contentViewCallback.onHide();
        }
    }

    @Override
    public final void removeObserver(StateObserver contentViewCallback) {
        this.observers.remove(contentViewCallback);
    }

    final void show() {
        this.visible = true;
        Iterator iterator = CollectionUtils.snapshot(this.observers).iterator();
        while (iterator.hasNext()) {
            ((StateObserver) iterator.next()).onShow();
        }
    }

    /**
     * Only visible is cleared; an activated registry stays active.
     */
    final void hide() {
        this.visible = false;
        Iterator iterator = CollectionUtils.snapshot(this.observers).iterator();
        while (iterator.hasNext()) {
            ((StateObserver) iterator.next()).onHide();
        }
    }

    final void activate() {
        this.active = true;
        Iterator iterator = CollectionUtils.snapshot(this.observers).iterator();
        while (iterator.hasNext()) {
            ((StateObserver) iterator.next()).onActivate();
        }
    }
}
