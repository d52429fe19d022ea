package support;

/** A node of hr.telleza.android.crypto.SecureStore's hidden salt chain (see o.HiddenNode). */
public final class SaltPresser extends o.HiddenNode {
    public SaltPresser(Object next) {
        super(next);
    }
}
