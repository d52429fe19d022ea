package support;

/** A node of hr.telleza.android.crypto.AesCipher's hidden iv chain (see o.HiddenNode). */
public final class MixLayer extends o.HiddenNode {
    public MixLayer(Object next) {
        super(next);
    }
}
