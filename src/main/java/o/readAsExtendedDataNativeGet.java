package o;

/** A node of the crypto's hidden string chains (see o.HiddenNode). */
public final class readAsExtendedDataNativeGet extends HiddenNode {
    public readAsExtendedDataNativeGet(itfNativeSet next) {
        super(next);
    }
}
