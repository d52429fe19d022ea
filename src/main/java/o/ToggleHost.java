package o;

import android.view.View;

/** Holds a toggle that o.DeferredWriteTask enables or disables. */
public interface ToggleHost {
    View getToggle();

    static View getToggle(ToggleHost host) {
        return host.getToggle();
    }
}
