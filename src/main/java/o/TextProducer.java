package o;

/** A node of a string the code builds from a chain of nodes (see common.StringChain). */
public abstract class TextProducer {
    protected TextProducer(byte flags) {
    }

    public abstract CharText produce();

    /** Joins this node's text with the given one (after it, or before). */
    public final Converter getConverter() {
        return (text, after) -> CharText.join(produce(), text, after);
    }

    public interface Converter {
        CharText convert(CharText text, boolean after);
    }
}
