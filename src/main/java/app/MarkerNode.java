/*
 * Value node that evaluates by passing a one-character value through its delegate's operations. It
 * then clears that temporary value's buffer.
 */
package app;

public final class MarkerNode extends ValueNode {
    private ValueNode delegate;

    @Override
    public final SecureValue evaluate() {
        SecureValue marker = SecureValue.fromChars(new char[]{'m'});
        SecureValue result = this.delegate.operations().apply(marker, true);
        // Cleared only after apply has returned, because apply still reads the marker.
        marker.buffer.clear();
        return result;
    }

    public MarkerNode(ValueNode node) {
        super((byte) 0);
        this.delegate = node;
    }
}
