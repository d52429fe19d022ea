package o;

/**
 * Marks a session event; o.DefaultSessionEventMarker is the default one.
 */
public interface SessionEventMarker {
}
