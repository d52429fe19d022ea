package core;

/** A node of hr.telleza.android.crypto.AesCipher2's hidden key chain (see o.HiddenNode). */
public final class SwapStep extends o.HiddenNode {
    public SwapStep(Object next) {
        super(next);
    }
}
