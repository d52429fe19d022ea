package app;

/** The events an EventCallback is handed. */
public final class EventTypes {
    private EventTypes() {
    }

    public interface Event {
    }
}
