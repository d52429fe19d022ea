/*
 * Produces nodes by running an empty character node through the wrapped factory's processor. It
 * then releases that empty node's source and returns the processed result.
 */
package o;

public final class DelegatingNodeFactory extends NodeFactory
{
    private NodeFactory delegate;
    
    @Override
    public final CharNode create() {
        final CharNode node = CharNode.of(new char[0]);
        final CharNode result = this.delegate.getProcessor().process(node, true);
        node.source.release();
        return result;
    }
    
    public DelegatingNodeFactory(final NodeFactory delegate) {
        super((byte)0);
        this.delegate = delegate;
    }
}
