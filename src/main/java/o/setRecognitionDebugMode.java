package o;

/** A node of the crypto's hidden string chains (see o.HiddenNode). */
public final class setRecognitionDebugMode extends HiddenNode {
    public setRecognitionDebugMode(itfNativeSet next) {
        super(next);
    }
}
