package support;

/** A node of hr.telleza.android.crypto.SecureStore's hidden salt chain (see o.HiddenNode). */
public final class SaltBraider extends o.HiddenNode {
    public SaltBraider(Object next) {
        super(next);
    }
}
