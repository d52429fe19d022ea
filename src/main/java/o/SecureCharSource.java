package o;

/** A node of a string the code builds from a chain of nodes (see common.StringChain). */
public abstract class SecureCharSource {
    protected SecureCharSource(byte flags) {
    }

    public abstract SecureCharArray obtain();

    /** Joins this node's text with the given one (after it, or before). */
    public final Transformer transformer() {
        return (text, after) -> SecureCharArray.join(obtain(), text, after);
    }

    public interface Transformer {
        SecureCharArray apply(SecureCharArray text, boolean after);
    }
}
