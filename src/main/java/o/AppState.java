package o;

/** Whether an activity of the app is in front (o.AppStateMonitor). */
public enum AppState {
    RESUMED,
    PAUSED
}
