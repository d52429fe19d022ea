package core;

/** A node of hr.telleza.android.crypto.AesCipher2's hidden key chain (see o.HiddenNode). */
public final class InterleaveStep extends o.HiddenNode {
    public InterleaveStep(Object next) {
        super(next);
    }
}
