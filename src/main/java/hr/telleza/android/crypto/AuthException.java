package hr.telleza.android.crypto;

/**
 * A failure of the token's JSON streams (StreamJsonWriter, StreamJsonReader): bad input or an I/O error.
 */
public class AuthException extends Exception {

    public AuthException(String message) {
        super(message);
    }

    public AuthException(String message, Throwable cause) {
        super(message, cause);
    }
}
