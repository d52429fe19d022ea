package core;

/** A node of hr.telleza.android.crypto.AesCipher2's hidden key chain (see o.HiddenNode). */
public final class ShiftStep extends o.HiddenNode {
    public ShiftStep(Object next) {
        super(next);
    }
}
