package support;

/** A node of hr.telleza.android.crypto.SecureStore's hidden salt chain (see o.HiddenNode). */
public final class SaltSplicer extends o.HiddenNode {
    public SaltSplicer(Object next) {
        super(next);
    }
}
