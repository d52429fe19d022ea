package core;

/** A node of hr.telleza.android.crypto.AesCipher2's hidden key chain (see o.HiddenNode). */
public final class RotateStep extends o.HiddenNode {
    public RotateStep(Object next) {
        super(next);
    }
}
