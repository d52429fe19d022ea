package o;

/**
 * Indicate an exception occurred during the encoding process.
 *
 */
public final class EncodeException extends EncodingFailure {

    /**
     * Keeps the cause so the underlying encoder failure stays visible.
     */
    public EncodeException(final String msg, final Throwable cause) {

        super(msg, cause);
    }
}
