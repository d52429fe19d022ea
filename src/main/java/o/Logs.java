package o;

public final class Logs {
    private static LogSink delegate;

    static {
        // Set once at class load, so every call goes to this one sink.
        delegate = new DefaultLogSink();
    }

    public static void info(String message) {
        delegate.log(message);
    }

    // The throwable is not passed on to the sink.
    public static void error(String message, Throwable t) {
        delegate.logError(message);
    }

    public static void flush() {
    }

    public static void release() {
    }
}
