package o;

/** A node of a string the code builds from a chain of nodes (see common.StringChain; o.ChainedNativeSet). */
public abstract class SecretSource {
    protected SecretSource(byte flags) {
    }

    public abstract SecretValue getSecret();

    /** Joins this node's text with the given one (after it, or before). */
    public final Transform getTransform() {
        return (value, after) -> SecretValue.join(getSecret(), value, after);
    }

    public interface Transform {
        SecretValue apply(SecretValue value, boolean after);
    }
}
