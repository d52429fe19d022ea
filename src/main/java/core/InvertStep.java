package core;

/** A node of hr.telleza.android.crypto.AesCipher2's hidden key chain (see o.HiddenNode). */
public final class InvertStep extends o.HiddenNode {
    public InvertStep(Object next) {
        super(next);
    }
}
