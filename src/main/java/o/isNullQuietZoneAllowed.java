package o;

/** A node of the crypto's hidden string chains (see o.HiddenNode). */
public final class isNullQuietZoneAllowed extends HiddenNode {
    public isNullQuietZoneAllowed(itfNativeSet next) {
        super(next);
    }
}
