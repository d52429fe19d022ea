package support;

/** A node of hr.telleza.android.crypto.AesCipher's hidden iv chain (see o.HiddenNode). */
public final class MaskLayer extends o.HiddenNode {
    public MaskLayer(Object next) {
        super(next);
    }
}
