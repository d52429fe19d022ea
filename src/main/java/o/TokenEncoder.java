package o;

/**
 * A node of a string the code builds from a chain of nodes (o.SetOperation; the first commit named its base
 * Encoder, which is the interface o.Encoder).
 */
public abstract class TokenEncoder {
    protected TokenEncoder(byte flags) {
    }

    public abstract Token encode();

    /** Joins this node's text with the given one (after it, or before). */
    public final Transformer getTransformer() {
        return (token, after) -> Token.join(encode(), token, after);
    }

    public interface Transformer {
        Token transform(Token token, boolean after);
    }
}
