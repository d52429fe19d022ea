package o;

/** A node of the crypto's hidden string chains (see o.HiddenNode). */
public final class setEncodeImage extends HiddenNode {
    public setEncodeImage(itfNativeSet next) {
        super(next);
    }
}
