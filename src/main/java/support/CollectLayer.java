package support;

/** A node of hr.telleza.android.crypto.AesCipher's hidden iv chain (see o.HiddenNode). */
public final class CollectLayer extends o.HiddenNode {
    public CollectLayer(Object next) {
        super(next);
    }
}
