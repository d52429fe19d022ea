package o;

/** A node of a secret the code builds from a chain of nodes (o.SecretProviderWrapper), on o.SecureCharArray. */
public abstract class SecretProvider {
    protected SecretProvider(byte flags) {
    }

    public abstract SecureCharArray getSecret();

    /** This node's text, built now; callers join theirs to it ({@link SecureCharArray#transform}). */
    public final SecureCharArray getRawSecret() {
        return getSecret();
    }
}
