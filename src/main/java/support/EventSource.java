package support;

/** A source of status events; RefreshRunnable sends its refresh event to the source's listener. */
public class EventSource {
    public interface Listener {
        void onEvent(StatusEvent event);
    }

    private final Listener listener;

    public EventSource(Listener listener) {
        this.listener = listener;
    }

    public static Listener accessListener(EventSource source) {
        return source.listener;
    }
}
