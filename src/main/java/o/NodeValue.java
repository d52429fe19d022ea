package o;

/** A value of the o.NodeSet chain; the chain is hidden, so no value is made in this build. */
public final class NodeValue {
    public Handle owner;

    private NodeValue() {
    }

    public static NodeValue of(char[] chars) {
        throw new IllegalStateException("hidden string piece is not in this build");
    }

    /** Frees the value's storage. */
    public interface Handle {
        void release();
    }
}
