package support;

/** A node of hr.telleza.android.crypto.SecureStore's hidden salt chain (see o.HiddenNode). */
public final class SaltWeaver extends o.HiddenNode {
    public SaltWeaver(Object next) {
        super(next);
    }
}
