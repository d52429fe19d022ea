package support;

/** A node of hr.telleza.android.crypto.AesCipher's hidden iv chain (see o.HiddenNode). */
public final class RotateLayer extends o.HiddenNode {
    public RotateLayer(Object next) {
        super(next);
    }
}
