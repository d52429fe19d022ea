package support;

/** A node of hr.telleza.android.crypto.SecureStore's hidden salt chain (see o.HiddenNode). */
public final class SaltScrambler extends o.HiddenNode {
    public SaltScrambler(Object next) {
        super(next);
    }
}
