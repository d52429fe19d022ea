package o;

import java.util.ArrayList;
import java.util.List;

/**
 * A node of a string the code builds from a chain of nodes (o.DelegatingNodeFactory, o.ForwardingNodeFactory), as
 * o.TokenEncoder is for o.SetOperation. Its text is a {@link CharNode}, nested here because the built o.CharNode is
 * another chain's node.
 */
public abstract class NodeFactory {
    protected NodeFactory(byte flags) {
    }

    public abstract CharNode create();

    /** Joins this node's text with the given one (after it, or before). */
    public final Processor getProcessor() {
        return (node, after) -> CharNode.join(create(), node, after);
    }

    public interface Processor {
        CharNode process(CharNode node, boolean after);
    }

    /** The text of a chain of nodes, held as its characters. */
    public static final class CharNode {
        final List<Character> chars = new ArrayList<>();

        /** Releases the characters once a node has used them. */
        public final Source source = chars::clear;

        public interface Source {
            void release();
        }

        public static CharNode of(char[] value) {
            CharNode node = new CharNode();
            for (char c : value) {
                node.chars.add(c);
            }
            return node;
        }

        static CharNode join(CharNode first, CharNode second, boolean after) {
            CharNode node = new CharNode();
            node.chars.addAll(after ? first.chars : second.chars);
            node.chars.addAll(after ? second.chars : first.chars);
            return node;
        }
    }
}
