package o;

/** A node of the crypto's hidden string chains (see o.HiddenNode). */
public final class nativeRequiresAutofocus extends HiddenNode {
    public nativeRequiresAutofocus(itfNativeSet next) {
        super(next);
    }
}
