/*
 * SecureValueSource that builds its value by running a one-character temporary SecureChars through
 * the target's transformer. It then wipes the temporary's bytes so only the transformed result
 * survives.
 */
package support;

public final class WrappedNativeSet extends SecureValueSource {

    private SecureValueSource target;

    public WrappedNativeSet(SecureValueSource target) {
        super((byte) 0);
        this.target = target;
    }

    @Override
    public final SecureChars obtain() {
		final SecureChars chars = SecureChars.of(new char[]{'P'});
		final SecureChars result = target.getTransformer().apply(chars, true);

        // Releases the temporary value's bytes once the result is built.
        final SecureBuffer buffer = chars.buffer;
        final byte[] bytes = buffer.bytes;
        // Null bytes are skipped, but the buffer is still marked cleared below.
        if (bytes != null) {
            SecureBuffer.wipe(bytes);
            buffer.bytes = null;
        }
        buffer.cleared = true;
        return result;
    }

}
