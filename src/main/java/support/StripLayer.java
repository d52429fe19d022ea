package support;

/** A node of hr.telleza.android.crypto.AesCipher's hidden iv chain (see o.HiddenNode). */
public final class StripLayer extends o.HiddenNode {
    public StripLayer(Object next) {
        super(next);
    }
}
