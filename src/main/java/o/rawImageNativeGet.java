package o;

/** A node of the crypto's hidden string chains (see o.HiddenNode). */
public final class rawImageNativeGet extends HiddenNode {
    public rawImageNativeGet(itfNativeSet next) {
        super(next);
    }
}
