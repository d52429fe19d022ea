package o;

/** A node of the crypto's hidden string chains (see o.HiddenNode). */
public final class encodedImageNativeGet extends HiddenNode {
    public encodedImageNativeGet(itfNativeSet next) {
        super(next);
    }
}
