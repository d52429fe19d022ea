/*
 * Produces a node by resolving a one-character node through the parent's resolver with the flag
 * true, then releasing that temporary node's owner.
 */
package support;

public final class DelegatingNodeProvider extends NodeProvider {
    private NodeProvider parent;

    @Override
    public final CharNode provide() {
        CharNode node = CharNode.of(new char[]{'e'});
        CharNode result = this.parent.resolver().resolve(node, true);
        // Release happens only after resolve has returned its result.
        node.owner.release();
        return result;
    }

    public DelegatingNodeProvider(NodeProvider parent) {
        super((byte) 0);
        this.parent = parent;
    }
}
