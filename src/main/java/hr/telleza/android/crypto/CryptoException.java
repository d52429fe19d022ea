package hr.telleza.android.crypto;

/**
 * Unchecked failure of a crypto step: the ciphers, readers and writers of this package throw it
 * with their error code (negative for I/O and cipher faults), the key hashing with a message.
 */
public class CryptoException extends RuntimeException {

    public final int code;

    public CryptoException(final int code) {
        this(code, null);
    }

    public CryptoException(final int code, final Throwable cause) {
        super("Crypto error " + code, cause);
        this.code = code;
    }

    public CryptoException(final String message, final Throwable cause) {
        super(message, cause);
        this.code = -1;
    }

    public CryptoException() {
        this.code = -1;
    }
}
