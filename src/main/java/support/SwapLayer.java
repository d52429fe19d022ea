package support;

/** A node of hr.telleza.android.crypto.AesCipher's hidden iv chain (see o.HiddenNode). */
public final class SwapLayer extends o.HiddenNode {
    public SwapLayer(Object next) {
        super(next);
    }
}
