package core;

/** A node of hr.telleza.android.crypto.AesCipher2's hidden key chain (see o.HiddenNode). */
public final class MaskStep extends o.HiddenNode {
    public MaskStep(Object next) {
        super(next);
    }
}
