package o;

/** A node of the crypto's hidden string chains (see o.HiddenNode). */
public final class nullQuietZoneAllowedNativeSet extends HiddenNode {
    public nullQuietZoneAllowedNativeSet(itfNativeSet next) {
        super(next);
    }
}
