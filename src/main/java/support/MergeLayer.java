package support;

/** A node of hr.telleza.android.crypto.AesCipher's hidden iv chain (see o.HiddenNode). */
public final class MergeLayer extends o.HiddenNode {
    public MergeLayer(Object next) {
        super(next);
    }
}
