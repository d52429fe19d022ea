/*
 * Builds a NativeBuffer by appending the one-character key '7' to the delegate's builder, then
 * releases the key's handle.
 */
package o;

public final class KeyedNativeSet7 extends NativeNode {
    private NativeNode delegate;

    public KeyedNativeSet7(NativeNode node) {
        super((byte) 0);
        this.delegate = node;
    }

    @Override
    public final NativeBuffer build() {
        NativeBuffer key = NativeBuffer.wrap(new char[]{'7'});
        NativeBuffer result = this.delegate.builder().append(key, true);
        key.handle.release();
        return result;
    }
}
