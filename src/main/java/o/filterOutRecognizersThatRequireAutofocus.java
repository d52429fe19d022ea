package o;

/** A node of the crypto's hidden string chains (see o.HiddenNode). */
public final class filterOutRecognizersThatRequireAutofocus extends HiddenNode {
    public filterOutRecognizersThatRequireAutofocus(itfNativeSet next) {
        super(next);
    }
}
