package o;

/** A node of the crypto's hidden string chains (see o.HiddenNode). */
public final class addImage extends HiddenNode {
    public addImage(itfNativeSet next) {
        super(next);
    }
}
