package o;

/** A node of the crypto's hidden string chains (see o.HiddenNode). */
public final class clearImages extends HiddenNode {
    public clearImages(itfNativeSet next) {
        super(next);
    }
}
