package app;

/** A piece of a hidden value (TaggedSecretSource): it holds no value here, so asking for one throws. */
public abstract class SecretSource {
    protected SecretSource(byte unused) {
    }

    public abstract SecureChars getSecret();

    public Loader load() {
        throw new IllegalStateException("A hidden value: not in this build");
    }

    /** What a piece does with the value its delegate hands it. */
    public interface Loader {
        SecureChars combine(SecureChars value, boolean release);
    }
}
