package support;

/** A node of hr.telleza.android.crypto.SecureStore's hidden salt chain (see o.HiddenNode). */
public final class SaltFilter extends o.HiddenNode {
    public SaltFilter(Object next) {
        super(next);
    }
}
