package o;

/**
 * A source of events and of the lifecycle of what it drives: its listener hears both. o.EventDispatchRunnable hands
 * it an event; o.EmptyEventListener is the listener that heeds no lifecycle step, and an event that a listener does
 * not take is dropped.
 */
public class EventSource {
    public final Listener listener;

    public EventSource(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onStart();

        void onEnd();

        void onAttach(EventSource source);

        void onCancel();

        void onDetach(EventSource source);

        default void onEvent(DispatchedEvent event) {
        }
    }
}
