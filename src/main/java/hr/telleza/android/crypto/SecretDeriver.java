package hr.telleza.android.crypto;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** Derives HmacSigner's HMAC-SHA256 key from the client secret: its SHA-256 digest. */
public final class SecretDeriver {
    private static final SecretDeriver INSTANCE = new SecretDeriver();

    private SecretDeriver() {
    }

    public static SecretDeriver getInstance() {
        return INSTANCE;
    }

    public byte[] derive(byte[] secret) throws NoSuchAlgorithmException {
        return MessageDigest.getInstance("SHA-256").digest(secret);
    }
}
