package support;

/** A node of hr.telleza.android.crypto.SecureStore's hidden salt chain (see o.HiddenNode). */
public final class SaltMixer extends o.HiddenNode {
    public SaltMixer(Object next) {
        super(next);
    }
}
