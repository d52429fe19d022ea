package o;

/** A node of the crypto's hidden string chains (see o.HiddenNode). */
public final class getNumMsBeforeTimeout extends HiddenNode {
    public getNumMsBeforeTimeout(itfNativeSet next) {
        super(next);
    }
}
