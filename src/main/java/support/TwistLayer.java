package support;

/** A node of hr.telleza.android.crypto.AesCipher's hidden iv chain (see o.HiddenNode). */
public final class TwistLayer extends o.HiddenNode {
    public TwistLayer(Object next) {
        super(next);
    }
}
