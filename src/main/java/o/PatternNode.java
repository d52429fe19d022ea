package o;

/** A node of a string the code builds from a chain of nodes (see common.StringChain). */
public abstract class PatternNode {
    protected PatternNode(byte flags) {
    }

    public abstract PatternState build();

    public final PatternState compile() {
        return build();
    }
}
