package o;

/** A node of the crypto's hidden string chains (see o.HiddenNode). */
public final class getEncodedImage extends HiddenNode {
    public getEncodedImage(itfNativeSet next) {
        super(next);
    }
}
