package support;

/** A node of hr.telleza.android.crypto.AesCipher's hidden iv chain (see o.HiddenNode). */
public final class SplitLayer extends o.HiddenNode {
    public SplitLayer(Object next) {
        super(next);
    }
}
