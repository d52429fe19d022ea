package o;

import hr.telleza.android.crypto.CryptoException;

/** The secure store's error: a code (-1 for a wrapped failure) and its cause; the crypto's CryptoException under another name. */
public class isAutoScaleDetection extends CryptoException {
    public isAutoScaleDetection(int code) {
        super(code);
    }

    public isAutoScaleDetection(int code, Throwable cause) {
        super(code, cause);
    }
}
