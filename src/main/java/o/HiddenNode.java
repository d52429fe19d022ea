package o;

/**
 * A node of a hidden string chain (see o.itfNativeSet) that the first commit names but does not hold: the characters it
 * adds to the node it wraps are hidden, not in this build, so building its value throws.
 */
public abstract class HiddenNode extends itfNativeSet {
    protected HiddenNode(Object next) {
        super((byte) 0);
    }

    @Override
    public final aztecNativeGet create() {
        throw common.StringChain.hidden(getClass());
    }
}
