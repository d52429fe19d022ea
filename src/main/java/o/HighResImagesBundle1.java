package o;

/** A node of the crypto's hidden string chains (see o.HiddenNode). */
public final class HighResImagesBundle1 extends HiddenNode {
    public HighResImagesBundle1(itfNativeSet next) {
        super(next);
    }
}
