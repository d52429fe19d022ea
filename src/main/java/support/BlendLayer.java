package support;

/** A node of hr.telleza.android.crypto.AesCipher's hidden iv chain (see o.HiddenNode). */
public final class BlendLayer extends o.HiddenNode {
    public BlendLayer(Object next) {
        super(next);
    }
}
