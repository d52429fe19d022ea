package app;

/** A source of a secret text (app.TaggedSecretSource adds its tag to its delegate's). */
public abstract class SecretSource {
    protected SecretSource(byte flags) {
    }

    public abstract SecureChars getSecret();

    /** The secret as a value of its own, which the caller may destroy. */
    public final SecureChars load() {
        return getSecret();
    }
}
