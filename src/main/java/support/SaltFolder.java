package support;

/** A node of hr.telleza.android.crypto.SecureStore's hidden salt chain (see o.HiddenNode). */
public final class SaltFolder extends o.HiddenNode {
    public SaltFolder(Object next) {
        super(next);
    }
}
