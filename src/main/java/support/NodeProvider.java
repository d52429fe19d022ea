package support;

/** A node of a hidden string chain (support.DelegatingNodeProvider); its resolver is hidden and not in this build. */
public abstract class NodeProvider {
    protected NodeProvider(byte flags) {
    }

    public abstract CharNode provide();

    public final Resolver resolver() {
        throw new IllegalStateException("hidden string piece is not in this build");
    }

    /** Joins a node to this node's own (hidden). */
    public interface Resolver {
        CharNode resolve(CharNode node, boolean after);
    }
}
