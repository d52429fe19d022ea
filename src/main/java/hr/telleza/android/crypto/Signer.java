package hr.telleza.android.crypto;

/** Signs a request's values with a client secret (HmacSigner). */
public interface Signer {
    String sign(String clientSecret, String clientId, String token, String userId, String timestamp, String nonce);
}
