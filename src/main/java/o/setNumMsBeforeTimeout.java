package o;

/** A node of the crypto's hidden string chains (see o.HiddenNode). */
public final class setNumMsBeforeTimeout extends HiddenNode {
    public setNumMsBeforeTimeout(itfNativeSet next) {
        super(next);
    }
}
