package core;

/** A node of hr.telleza.android.crypto.AesCipher2's hidden key chain (see o.HiddenNode). */
public final class XorStep extends o.HiddenNode {
    public XorStep(Object next) {
        super(next);
    }
}
