package core;

/** A node of hr.telleza.android.crypto.AesCipher2's hidden key chain (see o.HiddenNode). */
public final class SubstituteStep extends o.HiddenNode {
    public SubstituteStep(Object next) {
        super(next);
    }
}
