package o;

/** A node of the crypto's hidden string chains (see o.HiddenNode). */
public final class isExcludedFromPing extends HiddenNode {
    public isExcludedFromPing(itfNativeSet next) {
        super(next);
    }
}
