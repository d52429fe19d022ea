/*
 * Wraps the base cipher input with an initialization vector and an authentication tag, rejecting a
 * null or empty value for either, and exposes the tag through AuthTagProvider.
 */
package app;

import java.io.InputStream;

import javax.crypto.SecretKey;

public final class AeadCipherInput extends CipherInput implements AuthTagProvider {
    private final byte[] authTag;

    public AeadCipherInput(InputStream inputStream, SecretKey secretKey, InputStream otherStream, byte[] iv, byte[] authTag) {
        super(inputStream, secretKey, otherStream, requireIv(iv));
        // Runs only after super returns, so when both the IV and the tag are empty, the IV error
        // is the one thrown.
        if (authTag == null || authTag.length == 0) {
            throw new IllegalArgumentException("AAD Authentication Tag cannot be null or empty.");
        } else {
            this.authTag = authTag;
        }
    }

    // validates the IV before it reaches the superclass constructor
    private static byte[] requireIv(byte[] iv) {
        if (iv == null || iv.length == 0) {
            throw new IllegalArgumentException("Initialization Vector cannot be null or empty.");
        }
        return iv;
    }

    @Override // app.AuthTagProvider
    public final byte[] getAuthTag() {
        return this.authTag;
    }
}
