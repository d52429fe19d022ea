package support;

/** A node of hr.telleza.android.crypto.SecureStore's hidden salt chain (see o.HiddenNode). */
public final class SaltChurner extends o.HiddenNode {
    public SaltChurner(Object next) {
        super(next);
    }
}
