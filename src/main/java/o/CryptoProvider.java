package o;

/** A node of a secret built from a chain of nodes (o.CryptoProviderWrapper), on o.SecureCharArray; as o.SecretProvider. */
public abstract class CryptoProvider {
    protected CryptoProvider(byte flags) {
    }

    public abstract SecureCharArray getRawSecret();

    /** This node's text, built now; callers join theirs to it ({@link SecureCharArray#transform}). */
    public final SecureCharArray loadSecret() {
        return getRawSecret();
    }
}
