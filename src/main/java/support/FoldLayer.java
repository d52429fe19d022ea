package support;

/** A node of hr.telleza.android.crypto.AesCipher's hidden iv chain (see o.HiddenNode). */
public final class FoldLayer extends o.HiddenNode {
    public FoldLayer(Object next) {
        super(next);
    }
}
