package o;

/** A node of the crypto's hidden string chains (see o.HiddenNode). */
public final class ean13NativeSet extends HiddenNode {
    public ean13NativeSet(itfNativeSet next) {
        super(next);
    }
}
