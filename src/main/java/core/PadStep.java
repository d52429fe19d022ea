package core;

/** A node of hr.telleza.android.crypto.AesCipher2's hidden key chain (see o.HiddenNode). */
public final class PadStep extends o.HiddenNode {
    public PadStep(Object next) {
        super(next);
    }
}
