package o;

/** A node of the crypto's hidden string chains (see o.HiddenNode). */
public final class encodeImageNativeSet extends HiddenNode {
    public encodeImageNativeSet(itfNativeSet next) {
        super(next);
    }
}
