/*
 * Builds a NativeBuffer by appending the one-character key 'c' to the delegate's builder, then
 * releases the key's handle.
 */
package o;

public final class KeyedNativeSetC extends NativeNode {
    private NativeNode delegate;

    public KeyedNativeSetC(NativeNode node) {
        super((byte) 0);
        this.delegate = node;
    }

    @Override
    public final NativeBuffer build() {
        NativeBuffer key = NativeBuffer.wrap(new char[]{'c'});
        NativeBuffer result = this.delegate.builder().append(key, true);
        key.handle.release();
        return result;
    }
}
