package o;

/**
 * A key provisioning server answered with a status the client does not go on from: the error code
 * and the server's status value.
 */
public class ResponseException extends RuntimeException {

    public final int code;

    public ResponseException(int code, String message) {
        super(message);
        this.code = code;
    }
}
