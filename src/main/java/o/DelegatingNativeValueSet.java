/*
 * Wraps another NativeSet and builds its value by combining the delegate's source with a
 * one-character value.
 */
package o;

public final class DelegatingNativeValueSet extends NativeSet {
    private NativeSet delegate;

    public DelegatingNativeValueSet(NativeSet nativeSet) {
        super((byte) 0);
        this.delegate = nativeSet;
    }

    @Override
    public final NativeValue build() {
        NativeValue value = NativeValue.of(new char[]{'w'});
        NativeValue result = this.delegate.source().combine(value, true);
        // Only the temporary input's handle is released; the combined result is returned to the
        // caller.
        value.handle.release();
        return result;
    }
}
