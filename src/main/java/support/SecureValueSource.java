package support;

/** A node of a hidden string chain (support.WrappedNativeSet); its transformer is hidden and not in this build. */
public abstract class SecureValueSource {
    protected SecureValueSource(byte flags) {
    }

    public abstract SecureChars obtain();

    public final Transformer getTransformer() {
        throw new IllegalStateException("hidden string piece is not in this build");
    }

    /** Joins a value to this node's own (hidden). */
    public interface Transformer {
        SecureChars apply(SecureChars value, boolean after);
    }
}
