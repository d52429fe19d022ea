package o;

/** A node of the crypto's hidden string chains (see o.HiddenNode). */
public final class pdf417NativeSet extends HiddenNode {
    public pdf417NativeSet(itfNativeSet next) {
        super(next);
    }
}
