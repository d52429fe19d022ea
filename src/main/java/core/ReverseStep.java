package core;

/** A node of hr.telleza.android.crypto.AesCipher2's hidden key chain (see o.HiddenNode). */
public final class ReverseStep extends o.HiddenNode {
    public ReverseStep(Object next) {
        super(next);
    }
}
