/*
 * Produces a SecureChars by running a one-character input through the delegate factory's processor
 * with the flag true. It then clears the input's byte storage so only the processed result is
 * left.
 */
package support;

public final class DelegatingNativeSet extends SecureCharsFactory {

    private SecureCharsFactory delegate;

    public DelegatingNativeSet(SecureCharsFactory source)
    {
        super((byte) 0);
        delegate = source;
    }

    @Override
    public final SecureChars create()
    {
        SecureChars input = SecureChars.fromChars(new char[]{'J'});
        SecureChars result = delegate.getProcessor().process(input, true);
        SecureBuffer buffer = input.buffer;
        // wipe the temporary input buffer once it has been processed
        if (buffer.bytes != null)
        {
            SecureBuffer.wipe(buffer.bytes);
            buffer.bytes = null;
        }
        buffer.cleared = true;
        return result;
    }
}
