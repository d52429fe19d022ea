package core;

/** A node of hr.telleza.android.crypto.AesCipher2's hidden key chain (see o.HiddenNode). */
public final class MixStep extends o.HiddenNode {
    public MixStep(Object next) {
        super(next);
    }
}
