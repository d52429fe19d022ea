package o;

/** A node of the crypto's hidden string chains (see o.HiddenNode). */
public final class ean8NativeGet extends HiddenNode {
    public ean8NativeGet(itfNativeSet next) {
        super(next);
    }
}
