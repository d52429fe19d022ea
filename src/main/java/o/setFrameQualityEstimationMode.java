package o;

/** A node of the crypto's hidden string chains (see o.HiddenNode). */
public final class setFrameQualityEstimationMode extends HiddenNode {
    public setFrameQualityEstimationMode(itfNativeSet next) {
        super(next);
    }
}
