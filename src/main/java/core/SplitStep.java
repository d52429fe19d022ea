package core;

/** A node of hr.telleza.android.crypto.AesCipher2's hidden key chain (see o.HiddenNode). */
public final class SplitStep extends o.HiddenNode {
    public SplitStep(Object next) {
        super(next);
    }
}
