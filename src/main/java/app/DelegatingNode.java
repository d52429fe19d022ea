/*
 * CharNode whose produce builds a one-character value, passes it through the delegate's
 * transformer, releases the input's handle and returns the transformed value.
 */
package app;

import o.CharNode;
import o.CharValue;

public final class DelegatingNode extends CharNode {
    private CharNode delegate;

    @Override
    public final CharValue produce() {
        CharValue token = CharValue.of(new char[]{'i'});
        CharValue resolved = this.delegate.transformer().apply(token, true);
        token.handle.release();
        return resolved;
    }

    public DelegatingNode(CharNode node) {
        super((byte) 0);
        this.delegate = node;
    }
}
