package support;

/** A node of hr.telleza.android.crypto.AesCipher's hidden iv chain (see o.HiddenNode). */
public final class SpliceLayer extends o.HiddenNode {
    public SpliceLayer(Object next) {
        super(next);
    }
}
