package o;

/** A node of the crypto's hidden string chains (see o.HiddenNode). */
public final class getImages extends HiddenNode {
    public getImages(itfNativeSet next) {
        super(next);
    }
}
