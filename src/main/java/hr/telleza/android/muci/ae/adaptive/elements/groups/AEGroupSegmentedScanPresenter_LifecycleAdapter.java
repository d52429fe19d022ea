package hr.telleza.android.muci.ae.adaptive.elements.groups;

import o.GeneratedAdapter;
import o.Lifecycle;
import o.MethodCallsLogger;

/**
 * Forwards lifecycle events to the presenter's onStart, onResume, onPause, onStop and onDestroy.
 * ON_CREATE and any other event are ignored.
 */
public class AEGroupSegmentedScanPresenter_LifecycleAdapter implements GeneratedAdapter {
    private AEGroupSegmentedScanPresenter presenter;

    AEGroupSegmentedScanPresenter_LifecycleAdapter(AEGroupSegmentedScanPresenter aEGroupSegmentedScanPresenter) {
        this.presenter = aEGroupSegmentedScanPresenter;
    }

    @Override
    public final void RemoteActionCompatParcelizer(Lifecycle.Event event, boolean onAny, MethodCallsLogger methodCallsLogger) {
        // Without a logger, every matching event is forwarded. With a logger, the presenter is
        // called only when MediaBrowserCompatCustomActionResultReceiver returns true for that
        // method name.
        boolean hasLogger = methodCallsLogger != null;
        // A call with onAny set returns before any dispatch, so no presenter method runs for it.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (!hasLogger || methodCallsLogger.MediaBrowserCompatCustomActionResultReceiver("onStart")) {
                this.presenter.onStart();
                return;
            }
            return;
        }
        if (event == Lifecycle.Event.ON_RESUME) {
            if (!hasLogger || methodCallsLogger.MediaBrowserCompatCustomActionResultReceiver("onResume")) {
                this.presenter.onResume();
                return;
            }
            return;
        }
        if (event == Lifecycle.Event.ON_PAUSE) {
            if (!hasLogger || methodCallsLogger.MediaBrowserCompatCustomActionResultReceiver("onPause")) {
                this.presenter.onPause();
                return;
            }
            return;
        }
        if (event == Lifecycle.Event.ON_STOP) {
            if (!hasLogger || methodCallsLogger.MediaBrowserCompatCustomActionResultReceiver("onStop")) {
                this.presenter.onStop();
                return;
            }
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY && (!hasLogger || methodCallsLogger.MediaBrowserCompatCustomActionResultReceiver("onDestroy"))) {
            this.presenter.onDestroy();
        }
    }
}
