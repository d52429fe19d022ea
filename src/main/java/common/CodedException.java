package common;

/**
 * Exceptions that have an additional {@link #code} signaling what error has occurred.
 */
public final class CodedException extends Exception {
    /**
     * An error code.
     */
    public final int code;

    /**
     * Initialise with an error code.
     *
     * @param code the code signaling the error
     */
    public CodedException(int code) { this.code = code; }

    public CodedException(int code, Throwable cause) {
        super(cause);
        this.code = code;
    }
}
