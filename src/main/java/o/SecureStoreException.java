package o;

import hr.telleza.android.crypto.CryptoException;

/** The secure store's error: a code (-1 for a wrapped failure) and its cause; the crypto's CryptoException under another name. */
public class SecureStoreException extends CryptoException {
    public SecureStoreException(int code) {
        super(code);
    }

    public SecureStoreException(int code, Throwable cause) {
        super(code, cause);
    }
}
