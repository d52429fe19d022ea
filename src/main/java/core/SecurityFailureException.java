package core;

/**
 * The base of the core's security (key) failures: a message and an optional cause.
 */
public class SecurityFailureException extends RuntimeException {
    public SecurityFailureException(String message) {
        super(message);
    }

    public SecurityFailureException(String message, Throwable cause) {
        super(message, cause);
    }
}
