package o;

public final class DelegatingParser extends ParserBase {
    private ParserBase delegate;

    public DelegatingParser(ParserBase base) {
        super((byte) 0);
        this.delegate = base;
    }

    @Override
    public final ParseResult parse() {
        // A one-character placeholder goes through the delegate's encoder. Only the encoded result
        // leaves this method.
        ParseResult create = ParseResult.create(new char[]{'X'});
        ParseResult encode = this.delegate.getEncoder().encode(create, true);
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
