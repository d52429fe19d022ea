package common;

/**
 * The verified part (header.payload) of a signed result token, as hr.telleza.android.crypto.SignedTokenVerifier gives it.
 */
public final class SignedTokenResult {
    private final String verifiedPart;

    public SignedTokenResult(String verifiedPart) {
        this.verifiedPart = verifiedPart;
    }
}
