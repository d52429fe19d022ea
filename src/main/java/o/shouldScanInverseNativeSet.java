package o;

/** A node of the crypto's hidden string chains (see o.HiddenNode). */
public final class shouldScanInverseNativeSet extends HiddenNode {
    public shouldScanInverseNativeSet(itfNativeSet next) {
        super(next);
    }
}
