package common;

import hr.telleza.android.crypto.PskcKeyType;

/** The key the provisioning client generates for the server (hr.telleza.android.crypto.PskcWriter), held as a secret text. */
public final class EncryptionKey extends SecureString {
    private EncryptionKey(char[] chars) {
        super(chars);
    }

    public static EncryptionKey of(String key) {
        return new EncryptionKey(key.toCharArray());
    }

    /** The name a key type goes by in the provisioning constants (ProvisioningConstants.KeyTypes). */
    public static String nameOf(PskcKeyType type) {
        return type.name();
    }
}
