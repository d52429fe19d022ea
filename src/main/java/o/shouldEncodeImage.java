package o;

/** A node of the crypto's hidden string chains (see o.HiddenNode). */
public final class shouldEncodeImage extends HiddenNode {
    public shouldEncodeImage(itfNativeSet next) {
        super(next);
    }
}
