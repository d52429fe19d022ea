package o;

import java.util.concurrent.CopyOnWriteArrayList;

/** Hands o.AppStateMonitor's events to their listeners. */
final class AppStateNotifier implements AppStateEvents {
    private final AppStateSource source;
    private final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();

    AppStateNotifier(AppStateSource source) {
        this.source = source;
    }

    @Override
    public void addListener(Listener listener) {
        listeners.addIfAbsent(listener);
    }

    @Override
    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    void notifyState(AppState state) {
        for (Listener listener : listeners) {
            listener.onStateChanged(state);
        }
    }
}
