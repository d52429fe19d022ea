/*
 * Wraps a new empty char array, runs it through the delegate's transformer and returns that
 * result, after wiping and nulling the source buffer's bytes and setting its released flag.
 */
package o;

public final class ParserGroupProcessor1 extends SecureCharSource {
    private itfNativeSet delegate;

    @Override
    public final SecureCharArray obtain() {
        SecureCharArray source = SecureCharArray.wrap(new char[]{});
        SecureCharArray result = delegate.transformer().apply(source, true);
        SecureBuffer buffer = source.buffer;
        if (buffer.bytes != null) {
            SecureBuffer.wipe(buffer.bytes);
            buffer.bytes = null;
        }
        buffer.released = true;
        return result;
    }

    public ParserGroupProcessor1(itfNativeSet charSource) {
        super((byte) 0);
        delegate = charSource;
    }
}
