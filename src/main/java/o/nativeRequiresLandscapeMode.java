package o;

/** A node of the crypto's hidden string chains (see o.HiddenNode). */
public final class nativeRequiresLandscapeMode extends HiddenNode {
    public nativeRequiresLandscapeMode(itfNativeSet next) {
        super(next);
    }
}
