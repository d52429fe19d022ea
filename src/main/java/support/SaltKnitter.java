package support;

/** A node of hr.telleza.android.crypto.SecureStore's hidden salt chain (see o.HiddenNode). */
public final class SaltKnitter extends o.HiddenNode {
    public SaltKnitter(Object next) {
        super(next);
    }
}
