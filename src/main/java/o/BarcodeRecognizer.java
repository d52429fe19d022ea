package o;

/** A node of the crypto's hidden string chains (see o.HiddenNode). */
public final class BarcodeRecognizer extends HiddenNode {
    public BarcodeRecognizer(itfNativeSet next) {
        super(next);
    }
}
