package o;

/** A node of the crypto's hidden string chains (see o.HiddenNode). */
public final class shouldAllowMultipleScanResultsOnSingleImage extends HiddenNode {
    public shouldAllowMultipleScanResultsOnSingleImage(itfNativeSet next) {
        super(next);
    }
}
