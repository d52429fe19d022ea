package core;

/**
 * The base of the core's processing failures: a message and an optional cause.
 */
public class ProcessingException extends RuntimeException {
    public ProcessingException(String message) {
        super(message);
    }

    public ProcessingException(String message, Throwable cause) {
        super(message, cause);
    }
}
