/*
 * Wraps another SecureValue and returns that value's text followed by '0'. compute reads the
 * delegate through get() on each call and zeroes the temporary one-character suffix before
 * returning, so only the joined result remains.
 */
package o;

public final class ZeroSuffixNativeSet extends SecureValue {
    private SecureValue delegate;

    // Appends '0' to the delegate's value, then releases the temporary suffix buffer.
    @Override
    public final SecureText compute() {
        SecureText encoded = SecureText.of(new char[]{'0'});
        SecureText result = delegate.get().concat(encoded, true);
        SecureBuffer buffer = encoded.buffer;
        byte[] bytes = buffer.bytes;
        // If the byte array is already null the wipe is skipped, but the buffer is still marked
        // released.
        if (bytes != null) {
            SecureBuffer.wipe(bytes);
            buffer.bytes = null;
        }
        buffer.released = true;
        return result;
    }

    public ZeroSuffixNativeSet(SecureValue delegate) {
        super((byte) 0);
        this.delegate = delegate;
    }
}
