/*
 * Brings a newly added LifecycleListener up to the host's current lifecycle state by replaying its
 * callbacks in order.
 */
package support;

import android.os.Bundle;

final class BundleLoaderTask implements Runnable
{
    final CallbackHost fallbacks;
    final LifecycleListener readers;
    final String key;

    @Override
    public final void run() {
        // Each threshold reads the host state afresh. A state above 0 triggers onCreate with the
        // bundle saved under key, or with null when the host has no saved state.
        if (CallbackHost.getState(this.fallbacks) > 0) {
            LifecycleListener readers = this.readers;
            Bundle bundle = null;
            if (CallbackHost.getSavedState(this.fallbacks) != null) {
                String key = this.key;
                bundle = CallbackHost.getSavedState(this.fallbacks).getBundle(key);
            }

            readers.onCreate(bundle);
        }

        if (CallbackHost.getState(this.fallbacks) >= 2) {
            this.readers.onStart();
        }

        if (CallbackHost.getState(this.fallbacks) >= 3) {
            this.readers.onResume();
        }

        // Stop and destroy are replayed too, so a host at state 5 drives the listener through all
        // five callbacks.
        if (CallbackHost.getState(this.fallbacks) >= 4) {
            this.readers.onStop();
        }

        if (CallbackHost.getState(this.fallbacks) >= 5) {
            this.readers.onDestroy();
        }
    }

    BundleLoaderTask(CallbackHost fallbacks, LifecycleListener readers, String key) {
        this.fallbacks = fallbacks;
        this.readers = readers;
        this.key = key;
    }
}
