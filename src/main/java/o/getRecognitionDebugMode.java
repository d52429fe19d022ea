package o;

/** A node of the crypto's hidden string chains (see o.HiddenNode). */
public final class getRecognitionDebugMode extends HiddenNode {
    public getRecognitionDebugMode(itfNativeSet next) {
        super(next);
    }
}
