package o;

/** A node of the crypto's hidden string chains (see o.HiddenNode). */
public final class ean8NativeSet extends HiddenNode {
    public ean8NativeSet(itfNativeSet next) {
        super(next);
    }
}
