package hr.telleza.android.crypto;

/** The key protection methods a key provisioning client offers (KeyDerivationParams). */
public enum OutputFormat {
    PASS_PHRASE_WRAP
}
