package o;

/** A node of a hidden string chain (o.DelegatingNodeSet, o.ForwardingNodeSet); its transform is hidden and not in this build. */
public abstract class NodeSet {
    protected NodeSet(byte flags) {
    }

    public abstract NodeValue build();

    public final Transform getTransform() {
        throw new IllegalStateException("hidden string piece is not in this build");
    }

    /** Joins a value to this node's own (hidden). */
    public interface Transform {
        NodeValue apply(NodeValue value, boolean after);
    }
}
