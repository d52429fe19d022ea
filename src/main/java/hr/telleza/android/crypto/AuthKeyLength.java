package hr.telleza.android.crypto;

/** The lengths (bytes) of the keys that the key provisioning derives, per key id (KeyProvRequest). */
public final class AuthKeyLength {
    public final int defaultLength() {
        return 32;
    }

    public final int lengthFor(String id) {
        return defaultLength();
    }
}
