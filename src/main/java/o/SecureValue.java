package o;

/**
 * A node of a hidden text chain (o.ZeroSuffixNativeSet, o.SlashSuffixNativeSet): its text is built
 * from the node it wraps.
 */
public abstract class SecureValue {
    protected SecureValue(byte flags) {
    }

    /** This node's text, built now. */
    public abstract SecureText compute();

    /** This node's text. */
    public final SecureText get() {
        return compute();
    }
}
