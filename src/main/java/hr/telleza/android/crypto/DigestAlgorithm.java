package hr.telleza.android.crypto;

/**
 * Digest algorithms of key derivation and key provisioning (KeyDerivationParams).
 */
public enum DigestAlgorithm {
    SHA256
}
