package o;

/** A node of the crypto's hidden string chains (see o.HiddenNode). */
public final class getRecognizers extends HiddenNode {
    public getRecognizers(itfNativeSet next) {
        super(next);
    }
}
