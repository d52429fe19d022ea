package o;

/** A node of the crypto's hidden string chains (see o.HiddenNode). */
public final class readAsExtendedDataNativeSet extends HiddenNode {
    public readAsExtendedDataNativeSet(itfNativeSet next) {
        super(next);
    }
}
