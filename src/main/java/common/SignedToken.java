package common;

/**
 * The verified part (header.payload) of a signed token, as hr.telleza.android.crypto.SignedTokenVerifier gives it.
 */
public final class SignedToken {
    private final String verifiedPart;

    public SignedToken(String verifiedPart) {
        this.verifiedPart = verifiedPart;
    }
}
