package o;

/** The app's RESUMED and PAUSED events; a listener hears each one as it happens. */
public interface AppStateEvents {
    void addListener(Listener listener);

    void removeListener(Listener listener);

    interface Listener {
        void onStateChanged(AppState state);
    }
}
