package o;

/** A node of the crypto's hidden string chains (see o.HiddenNode). */
public final class nullQuietZoneAllowedNativeGet extends HiddenNode {
    public nullQuietZoneAllowedNativeGet(itfNativeSet next) {
        super(next);
    }
}
