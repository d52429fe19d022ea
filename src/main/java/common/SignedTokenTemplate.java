package common;

/**
 * The verified part (header.payload) of a signed template token, as hr.telleza.android.crypto.SignedTokenVerifier gives it.
 */
public final class SignedTokenTemplate {
    private final String verifiedPart;

    public SignedTokenTemplate(String verifiedPart) {
        this.verifiedPart = verifiedPart;
    }
}
