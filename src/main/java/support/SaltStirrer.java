package support;

/** A node of hr.telleza.android.crypto.SecureStore's hidden salt chain (see o.HiddenNode). */
public final class SaltStirrer extends o.HiddenNode {
    public SaltStirrer(Object next) {
        super(next);
    }
}
