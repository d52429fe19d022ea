package o;

/** The app's foreground state as o.AppStateMonitor reports it. */
public interface AppStateSource {
    AppStateEvents stateEvents();

    void release();
}
