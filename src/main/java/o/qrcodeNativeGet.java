package o;

/** A node of the crypto's hidden string chains (see o.HiddenNode). */
public final class qrcodeNativeGet extends HiddenNode {
    public qrcodeNativeGet(itfNativeSet next) {
        super(next);
    }
}
