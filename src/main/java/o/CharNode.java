package o;

/** A node of a string the code builds from a chain of nodes (o.ScanInverseGetter/Setter, o.ScanNativeGet/Set). */
public abstract class CharNode {
    protected CharNode(byte flags) {
    }

    public abstract CharValue produce();

    /** Joins this node's text with the given one (after it, or before). */
    public final Combiner combiner() {
        return (text, after) -> CharValue.join(produce(), text, after);
    }

    /** As [combiner], under the name o.ScanNativeGet/Set call it. */
    public final Combiner transformer() {
        return combiner();
    }

    public interface Combiner {
        CharValue combine(CharValue text, boolean after);

        default CharValue apply(CharValue text, boolean after) {
            return combine(text, after);
        }
    }
}
