package common;

import o.PatternNode;

/**
 * The start of a hidden string: the code builds some of its strings (e.g. OcraCalculator's OCRA suite names)
 * from a chain of nodes, one character each. The chain's start and its missing nodes are not in this build:
 * they throw, and the code that builds such a string ends there.
 */
public final class StringChain {
    private StringChain() {
    }

    public static PatternNode start() {
        throw hidden(StringChain.class);
    }

    public static IllegalStateException hidden(Class<?> node) {
        return new IllegalStateException("hidden string node " + node.getSimpleName() + " is not in this build");
    }
}
