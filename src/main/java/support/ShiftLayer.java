package support;

/** A node of hr.telleza.android.crypto.AesCipher's hidden iv chain (see o.HiddenNode). */
public final class ShiftLayer extends o.HiddenNode {
    public ShiftLayer(Object next) {
        super(next);
    }
}
