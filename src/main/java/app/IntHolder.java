/*
 * A mutable int box that only code in this package can construct.
 */
package app;

public final class IntHolder {
    public int value;

    private IntHolder() {
    }

    /**
     * Requiring a DefaultAccessTag limits construction to code in this package.
     */
    IntHolder(DefaultAccessTag tag) {
        this();
    }
}
