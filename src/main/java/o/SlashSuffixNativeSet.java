/*
 * Wraps another SecureValue and returns that value's text followed by '/'. compute reads the
 * delegate through get() on each call and zeroes the temporary one-character suffix before
 * returning, so only the joined result remains.
 */
package o;

public final class SlashSuffixNativeSet extends SecureValue {

    private SecureValue delegate;

    // Appends '/' to the delegate's value, then releases the temporary suffix buffer.
    @Override
    public final SecureText compute() {
        SecureText suffix = SecureText.of(new char[]{'/'});
        SecureText result = delegate.get().concat(suffix, true);
        SecureBuffer buffer = suffix.buffer;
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

    public SlashSuffixNativeSet(SecureValue delegate) {
        super((byte) 0);
        this.delegate = delegate;
    }
}
