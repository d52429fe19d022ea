package o;

/** A node of the crypto's hidden string chains (see o.HiddenNode). */
public final class slowerThoroughScanNativeGet extends HiddenNode {
    public slowerThoroughScanNativeGet(itfNativeSet next) {
        super(next);
    }
}
