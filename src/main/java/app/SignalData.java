package app;

/** A type its callers only hold and hand on (EventData). */
public interface SignalData {
}
