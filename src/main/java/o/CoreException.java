package o;

/**
 * Base of the app's unchecked failures (codec errors among them).
 */
public class CoreException extends RuntimeException {
    public CoreException(String message) {
        super(message);
    }

    public CoreException(String message, Throwable cause) {
        super(message, cause);
    }
}
