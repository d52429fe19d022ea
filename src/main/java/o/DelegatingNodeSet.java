/*
 * Builds its value by running the wrapped NodeSet's transform over an empty NodeValue, releasing
 * that input's owner once the result exists.
 */
package o;

public final class DelegatingNodeSet extends NodeSet {
    private NodeSet delegate;

    @Override
    public final NodeValue build() {
        NodeValue value = NodeValue.of(new char[0]);
        NodeValue result = this.delegate.getTransform().apply(value, true);
        value.owner.release();
        return result;
    }

    public DelegatingNodeSet(NodeSet nodeSet) {
        super((byte) 0);
        this.delegate = nodeSet;
    }
}
