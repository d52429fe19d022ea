package o;

/** Told how a service connection ended: a code (2: the service disconnected) and its message (o.DisconnectRunnable). */
public interface ConnectionTracker {
    void report(int code, String message);
}
