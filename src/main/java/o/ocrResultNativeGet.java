package o;

/** A node of the crypto's hidden string chains (see o.HiddenNode). */
public final class ocrResultNativeGet extends HiddenNode {
    public ocrResultNativeGet(itfNativeSet next) {
        super(next);
    }
}
