package o;

/** A node of the crypto's hidden string chains (see o.HiddenNode). */
public final class getParsers extends HiddenNode {
    public getParsers(itfNativeSet next) {
        super(next);
    }
}
