/*
 * Produces a value by wrapping a one-character CharValue, passing it through the delegate's
 * transformer with flag true, and then releasing the input's handle once the result exists.
 */
package app;

import o.CharNode;
import o.CharValue;

public final class DelegatingValueProvider extends CharNode {
    private final CharNode delegate;

    public DelegatingValueProvider(final CharNode delegate) {
        super((byte) 0);
        this.delegate = delegate;
    }

    @Override
    public final CharValue produce() {
        final CharValue value = CharValue.of(new char[] { 'v' });
        final CharValue result = this.delegate.transformer().apply(value, true);
        value.handle.release();
        return result;
    }
}
