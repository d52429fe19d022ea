package support;

/** A node of hr.telleza.android.crypto.SecureStore's hidden salt chain (see o.HiddenNode). */
public final class SaltRoller extends o.HiddenNode {
    public SaltRoller(Object next) {
        super(next);
    }
}
