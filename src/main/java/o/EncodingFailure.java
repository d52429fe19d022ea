package o;

/**
 * An encoder's failure (o.EncodeException).
 */
public class EncodingFailure extends Exception {
    public EncodingFailure(String message, Throwable cause) {
        super(message, cause);
    }
}
