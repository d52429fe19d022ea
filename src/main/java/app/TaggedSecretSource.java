package app;

public final class TaggedSecretSource extends SecretSource {
    private SecretSource delegate;

    @Override
    public final SecureChars getSecret() {
        SecureChars tag = SecureChars.of(new char[]{'Y'});
        // The tag character 'Y' is combined with the delegate's secret before the tag's bytes are
        // wiped.
        SecureChars result = this.delegate.load().combine(tag, true);
        // Release the temporary tag buffer.
        SecureBuffer buffer = tag.buffer;
        byte[] bytes = buffer.bytes;
        if (bytes != null) {
            SecureBuffer.wipe(bytes);
            buffer.bytes = null;
        }
        // The tag is marked cleared even when its bytes were already null.
        buffer.cleared = true;
        return result;
    }

    public TaggedSecretSource(SecretSource source) {
        super((byte) 0);
        this.delegate = source;
    }
}
