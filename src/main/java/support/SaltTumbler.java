package support;

/** A node of hr.telleza.android.crypto.SecureStore's hidden salt chain (see o.HiddenNode). */
public final class SaltTumbler extends o.HiddenNode {
    public SaltTumbler(Object next) {
        super(next);
    }
}
