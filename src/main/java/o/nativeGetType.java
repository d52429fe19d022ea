package o;

/** A node of the crypto's hidden string chains (see o.HiddenNode). */
public final class nativeGetType extends HiddenNode {
    public nativeGetType(itfNativeSet next) {
        super(next);
    }
}
