package app;

/** Whether the app logs for debugging (ParcelValues reads it); a release build does not. */
public final class LogSettings {
    public static final boolean DEBUG = false;

    private LogSettings() {
    }
}
