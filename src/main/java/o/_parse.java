/*
 * Event-handler stub that forwards each logged event to a MeasurementEventListener and identifies
 * itself by that listener.
 */
package o;

import android.os.Bundle;

final class _parse extends _nonNullNumber {
    private final MeasurementEventListener target;

    _parse(MeasurementEventListener target) {
        this.target = target;
    }

    @Override
    public final int RemoteActionCompatParcelizer() {
        // Uses the wrapped listener's identity hash, so two stubs around the same listener report
        // the same id.
        return System.identityHashCode(this.target);
    }

    @Override
    public final void logEvent(String first, String second, Bundle bundle, long time) {
        this.target.onMessageReceived(first, second, bundle, time);
    }
}
