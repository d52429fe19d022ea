/*
 * Runnable that calls MediaBrowserCompatCustomActionResultReceiver on every value in the worker's
 * map, and does nothing when the map is null.
 */
package o;

import java.util.AbstractMap;
import java.util.Collection;

public final class DiagnosticsWorker implements Runnable {
    public final ConstraintTrackingWorker worker;

    @Override
    public final void run() {
        // The map is read from the worker when run() executes, not at construction, so it reflects
        // the field at that moment.
        AbstractMap map = this.worker.MediaBrowserCompatCustomActionResultReceiver;
        if (map != null) {
            for (setUserInputEnabled enabled : (Collection<setUserInputEnabled>) map.values()) {
                enabled.MediaBrowserCompatCustomActionResultReceiver();
            }
        }
    }

    public DiagnosticsWorker(ConstraintTrackingWorker constraintTrackingWorker) {
        this.worker = constraintTrackingWorker;
    }
}
