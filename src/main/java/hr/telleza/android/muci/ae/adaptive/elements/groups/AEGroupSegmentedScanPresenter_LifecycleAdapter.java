/*
 * Forwards lifecycle events from a LifecycleOwner to the matching AEGroupSegmentedScanPresenter
 * callback for start, resume, pause, stop and destroy, optionally filtered through a
 * MethodCallsLogger.
 */
package hr.telleza.android.muci.ae.adaptive.elements.groups;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AEGroupSegmentedScanPresenter_LifecycleAdapter implements GeneratedAdapter {
    /**
     * Set once by the package-private constructor and never reassigned; every forwarded event
     * calls into this presenter.
     */
    private AEGroupSegmentedScanPresenter presenter;

    AEGroupSegmentedScanPresenter_LifecycleAdapter(AEGroupSegmentedScanPresenter aEGroupSegmentedScanPresenter) {
        this.presenter = aEGroupSegmentedScanPresenter;
    }

    @Override
    public final void callMethods(LifecycleOwner source, Lifecycle.Event event, boolean onAny, MethodCallsLogger methodCallsLogger) {
        // Without a logger, every matching event is forwarded. With a logger, the presenter is
        // called only when approveCall returns true for that
        // method name.
        boolean hasLogger = methodCallsLogger != null;
        // Calls flagged onAny end here with nothing forwarded. ON_CREATE and ON_ANY events match
        // no branch below, so the presenter only ever receives the five listed callbacks.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            // Each branch returns after its check, whether or not the call was approved, so at
            // most one presenter method runs per call.
            if (!hasLogger || methodCallsLogger.approveCall("onStart", 1)) {
                this.presenter.onStart();
                return;
            }
            return;
        }
        if (event == Lifecycle.Event.ON_RESUME) {
            if (!hasLogger || methodCallsLogger.approveCall("onResume", 1)) {
                this.presenter.onResume();
                return;
            }
            return;
        }
        if (event == Lifecycle.Event.ON_PAUSE) {
            if (!hasLogger || methodCallsLogger.approveCall("onPause", 1)) {
                this.presenter.onPause();
                return;
            }
            return;
        }
        if (event == Lifecycle.Event.ON_STOP) {
            if (!hasLogger || methodCallsLogger.approveCall("onStop", 1)) {
                this.presenter.onStop();
                return;
            }
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY && (!hasLogger || methodCallsLogger.approveCall("onDestroy", 1))) {
            this.presenter.onDestroy();
        }
    }
}
