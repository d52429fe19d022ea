package app;

/** A secret's bytes could not be read or made (app.SecureHandle, app.SecureBuffer). */
public class SecureDataException extends Exception {
    public SecureDataException(String message, Throwable cause) {
        super(message, cause);
    }
}
