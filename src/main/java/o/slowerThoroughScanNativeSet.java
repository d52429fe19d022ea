package o;

/** A node of the crypto's hidden string chains (see o.HiddenNode). */
public final class slowerThoroughScanNativeSet extends HiddenNode {
    public slowerThoroughScanNativeSet(itfNativeSet next) {
        super(next);
    }
}
