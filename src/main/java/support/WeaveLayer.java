package support;

/** A node of hr.telleza.android.crypto.AesCipher's hidden iv chain (see o.HiddenNode). */
public final class WeaveLayer extends o.HiddenNode {
    public WeaveLayer(Object next) {
        super(next);
    }
}
