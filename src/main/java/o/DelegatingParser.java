/*
 * Produces a SecureCharArray by passing a one-character placeholder through the delegate's
 * transformer. The placeholder's buffer is then wiped and released, and only the transformed
 * result is returned.
 */
package o;

public final class DelegatingParser extends SecureCharSource {
    private itfNativeSet delegate;

    public DelegatingParser(itfNativeSet base) {
        super((byte) 0);
        this.delegate = base;
    }

    @Override
    public final SecureCharArray obtain() {
        SecureCharArray create = SecureCharArray.wrap(new char[]{'X'});
        SecureCharArray encode = this.delegate.transformer().apply(create, true);
        // wipe and release the placeholder's buffer
        SecureBuffer buffer = create.buffer;
        byte[] bytes = buffer.bytes;
        if (bytes != null) {
            SecureBuffer.wipe(bytes);
            buffer.bytes = null;
        }
        // Marked released even when the bytes were already null.
        buffer.released = true;
        return encode;
    }
}
