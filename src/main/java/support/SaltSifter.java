package support;

/** A node of hr.telleza.android.crypto.SecureStore's hidden salt chain (see o.HiddenNode). */
public final class SaltSifter extends o.HiddenNode {
    public SaltSifter(Object next) {
        super(next);
    }
}
