/*
 * Encodes by creating a one-character token and passing it through the source encoder's
 * transformer, then releasing that token's scratch buffer.
 */
package o;

public final class GetOperation extends TokenEncoder {
    private TokenEncoder source;

    @Override
    public final Token encode() {
        Token create = Token.create(new char[]{'5'});
        Token transform = this.source.getTransformer().transform(create, true);
        create.scratch.release();
        return transform;
    }

    public GetOperation(TokenEncoder encoder) {
        super((byte) 0);
        this.source = encoder;
    }
}
