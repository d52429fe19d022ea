package support;

/** A node of a hidden string chain (support.DelegatingNativeSet); its processor is hidden and not in this build. */
public abstract class SecureCharsFactory {
    protected SecureCharsFactory(byte flags) {
    }

    public abstract SecureChars create();

    public final Processor getProcessor() {
        throw new IllegalStateException("hidden string piece is not in this build");
    }

    /** Joins a value to this node's own (hidden). */
    public interface Processor {
        SecureChars process(SecureChars value, boolean after);
    }
}
