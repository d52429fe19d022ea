package support;

/** A node of hr.telleza.android.crypto.SecureStore's hidden salt chain (see o.HiddenNode). */
public final class SaltFinisher extends o.HiddenNode {
    public SaltFinisher(Object next) {
        super(next);
    }
}
