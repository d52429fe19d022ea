package core;

/** A node of hr.telleza.android.crypto.AesCipher2's hidden key chain (see o.HiddenNode). */
public final class TrimStep extends o.HiddenNode {
    public TrimStep(Object next) {
        super(next);
    }
}
