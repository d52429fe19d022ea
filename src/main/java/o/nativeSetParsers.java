package o;

/** A node of the crypto's hidden string chains (see o.HiddenNode). */
public final class nativeSetParsers extends HiddenNode {
    public nativeSetParsers(itfNativeSet next) {
        super(next);
    }
}
