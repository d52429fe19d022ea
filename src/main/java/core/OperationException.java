package core;

/**
 * The base of the core's failed operations: a message and an optional cause.
 */
public class OperationException extends RuntimeException {
    public OperationException(String message) {
        super(message);
    }

    public OperationException(String message, Throwable cause) {
        super(message, cause);
    }
}
