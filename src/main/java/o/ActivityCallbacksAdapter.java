package o;

/** Activity lifecycle callbacks that do nothing (app.BaseActivityCallbacks); o.AppStateMonitor overrides resume and pause. */
public abstract class ActivityCallbacksAdapter extends app.BaseActivityCallbacks {
}
