package o;

/** A node of the crypto's hidden string chains (see o.HiddenNode). */
public final class nativeIsExcludedFromPing extends HiddenNode {
    public nativeIsExcludedFromPing(itfNativeSet next) {
        super(next);
    }
}
