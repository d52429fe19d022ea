package o;

/** A node of the crypto's hidden string chains (see o.HiddenNode). */
public final class uncertainDecodingNativeSet extends HiddenNode {
    public uncertainDecodingNativeSet(itfNativeSet next) {
        super(next);
    }
}
