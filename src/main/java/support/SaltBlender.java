package support;

/** A node of hr.telleza.android.crypto.SecureStore's hidden salt chain (see o.HiddenNode). */
public final class SaltBlender extends o.HiddenNode {
    public SaltBlender(Object next) {
        super(next);
    }
}
