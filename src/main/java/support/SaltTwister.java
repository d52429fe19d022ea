package support;

/** A node of hr.telleza.android.crypto.SecureStore's hidden salt chain (see o.HiddenNode). */
public final class SaltTwister extends o.HiddenNode {
    public SaltTwister(Object next) {
        super(next);
    }
}
