package o;

/** A node of the crypto's hidden string chains (see o.HiddenNode). */
public final class pdf417NativeGet extends HiddenNode {
    public pdf417NativeGet(itfNativeSet next) {
        super(next);
    }
}
