package o;

/** A node of the crypto's hidden string chains (see o.HiddenNode). */
public final class qrcodeNativeSet extends HiddenNode {
    public qrcodeNativeSet(itfNativeSet next) {
        super(next);
    }
}
