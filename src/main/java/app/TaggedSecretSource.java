/*
 * Returns the delegate's loaded secret with the character 'Y' appended, then wipes the temporary
 * buffer that held the tag.
 */
package app;

public final class TaggedSecretSource extends SecretSource {
    private SecretSource delegate;

    @Override
    public final SecureChars getSecret() {
        SecureChars tag = SecureChars.of(new char[]{'Y'});
        SecureChars result = this.delegate.load().concat(tag, true);
        // Release the temporary tag buffer.
        ProtectedBytes buffer = tag.bytes;
        byte[] bytes = buffer.bytes;
        if (bytes != null) {
            ProtectedBytes.wipe(bytes);
            buffer.bytes = null;
        }
        // Set even if the bytes were already null, so the tag always ends destroyed.
        buffer.destroyed = true;
        return result;
    }

    public TaggedSecretSource(SecretSource source) {
        super((byte) 0);
        this.delegate = source;
    }
}
