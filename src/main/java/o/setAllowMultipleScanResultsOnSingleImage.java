package o;

/** A node of the crypto's hidden string chains (see o.HiddenNode). */
public final class setAllowMultipleScanResultsOnSingleImage extends HiddenNode {
    public setAllowMultipleScanResultsOnSingleImage(itfNativeSet next) {
        super(next);
    }
}
