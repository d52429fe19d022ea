package support;

/** A node of hr.telleza.android.crypto.AesCipher's hidden iv chain (see o.HiddenNode). */
public final class ShuffleLayer extends o.HiddenNode {
    public ShuffleLayer(Object next) {
        super(next);
    }
}
