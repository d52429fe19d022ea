/*
 * Firebase exception type that carries an ErrorCode, with or without a message.
 */
package support;

import com.google.firebase.FirebaseException;

public final class ErrorException extends FirebaseException {

    private final ErrorCode errorCode;

    public enum ErrorCode {
        BAD_CONFIG,
        UNAVAILABLE,
        TOO_MANY_REQUESTS,
    }

    /**
     * No message is passed to the superclass here; only the code is stored.
     */
    public ErrorException(ErrorCode errorCode) {
        this.errorCode = errorCode;
    }

    public ErrorException(String message, ErrorCode errorCode) {
        super(message);
        this.errorCode = errorCode;
    }
}
