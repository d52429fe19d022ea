package o;

/** A node of the crypto's hidden string chains (see o.HiddenNode). */
public final class autoScaleDetectionNativeGet extends HiddenNode {
    public autoScaleDetectionNativeGet(itfNativeSet next) {
        super(next);
    }
}
