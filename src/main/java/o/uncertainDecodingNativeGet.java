package o;

/** A node of the crypto's hidden string chains (see o.HiddenNode). */
public final class uncertainDecodingNativeGet extends HiddenNode {
    public uncertainDecodingNativeGet(itfNativeSet next) {
        super(next);
    }
}
