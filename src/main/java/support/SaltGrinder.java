package support;

/** A node of hr.telleza.android.crypto.SecureStore's hidden salt chain (see o.HiddenNode). */
public final class SaltGrinder extends o.HiddenNode {
    public SaltGrinder(Object next) {
        super(next);
    }
}
