package o;

/** A node of the crypto's hidden string chains (see o.HiddenNode). */
public final class getOcrResult extends HiddenNode {
    public getOcrResult(itfNativeSet next) {
        super(next);
    }
}
