package o;

/** A node of the crypto's hidden string chains (see o.HiddenNode). */
public final class shouldScanInverseNativeGet extends HiddenNode {
    public shouldScanInverseNativeGet(itfNativeSet next) {
        super(next);
    }
}
