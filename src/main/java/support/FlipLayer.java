package support;

/** A node of hr.telleza.android.crypto.AesCipher's hidden iv chain (see o.HiddenNode). */
public final class FlipLayer extends o.HiddenNode {
    public FlipLayer(Object next) {
        super(next);
    }
}
