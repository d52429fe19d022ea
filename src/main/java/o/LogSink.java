package o;

/** Where o.Logs sends its lines. */
public interface LogSink {
    void log(String message);

    void logError(String message);
}
