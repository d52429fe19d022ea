/*
 * Base for callbacks that carry an enabled flag and a list of ParcelableVolumeInfo entries, with
 * update left to subclasses.
 */
package o;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class ToggleableCallback {
    public CopyOnWriteArrayList<ParcelableVolumeInfo> callbacks = new CopyOnWriteArrayList<>();
    public boolean enabled;
    public ValueConsumer<Boolean> enabledFlag;

    public abstract void update();

    public final void dispatchCallbacks() {
        // The copy-on-write iterator walks a snapshot, so list changes during dispatch do not
        // affect this pass.
        Iterator<ParcelableVolumeInfo> it = this.callbacks.iterator();
        while (it.hasNext()) {
            it.next().dispatchCallbacks();
        }
    }

    public ToggleableCallback(boolean z) {
        this.enabled = z;
    }
}
