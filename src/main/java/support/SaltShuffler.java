package support;

/** A node of hr.telleza.android.crypto.SecureStore's hidden salt chain (see o.HiddenNode). */
public final class SaltShuffler extends o.HiddenNode {
    public SaltShuffler(Object next) {
        super(next);
    }
}
