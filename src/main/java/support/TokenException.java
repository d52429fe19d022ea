package support;

/**
 * A token that cannot be read, with the reader's error code in its message.
 */
public class TokenException extends Exception {
    public TokenException(int errorCode) {
        super("Token error " + errorCode);
    }
}
