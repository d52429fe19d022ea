package o;

/** A node of the crypto's hidden string chains (see o.HiddenNode). */
public final class itfNativeGet extends HiddenNode {
    public itfNativeGet(itfNativeSet next) {
        super(next);
    }
}
