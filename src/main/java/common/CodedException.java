package common;

/**
 * Exceptions that have an additional {@link #code} signaling what error has occurred.
 */
public final class CodedException extends support.StorageException {
    /**
     * An error code.
     */
    public final int code;

    /**
     * Initialise with an error code.
     *
     * @param code the code signaling the error
     */
    public CodedException(int code) { super(code); this.code = code; }

    public CodedException(int code, Throwable cause) {
        super(code, cause);
        this.code = code;
    }
}
