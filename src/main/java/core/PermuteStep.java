package core;

/** A node of hr.telleza.android.crypto.AesCipher2's hidden key chain (see o.HiddenNode). */
public final class PermuteStep extends o.HiddenNode {
    public PermuteStep(Object next) {
        super(next);
    }
}
