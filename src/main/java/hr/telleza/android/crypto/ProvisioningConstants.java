package hr.telleza.android.crypto;

/** Names of the key provisioning (PskcReader). */
public final class ProvisioningConstants {
    private ProvisioningConstants() {
    }

    public static final class KeyTypes {
        /** The key type whose derived key takes AuthKeyLength's default length: the PIN, which no authentication algorithm sizes. */
        public static final String defaultType = PskcKeyType.PIN.name();

        private KeyTypes() {
        }
    }
}
