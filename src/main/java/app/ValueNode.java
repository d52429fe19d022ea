package app;

/** A piece of a hidden value (MarkerNode): it holds no value here, so asking for one throws. */
public abstract class ValueNode {
    protected ValueNode(byte unused) {
    }

    public abstract SecureValue evaluate();

    public Operations operations() {
        throw new IllegalStateException("A hidden value: not in this build");
    }

    /** What a piece does with the value its delegate hands it. */
    public interface Operations {
        SecureValue apply(SecureValue value, boolean release);
    }
}
