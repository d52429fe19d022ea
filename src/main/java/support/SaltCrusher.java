package support;

/** A node of hr.telleza.android.crypto.SecureStore's hidden salt chain (see o.HiddenNode). */
public final class SaltCrusher extends o.HiddenNode {
    public SaltCrusher(Object next) {
        super(next);
    }
}
