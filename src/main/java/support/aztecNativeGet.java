package support;

/**
 * A hidden value of the token crypto (a key derivation's public key in KeyDerivationParams); used
 * only as a type here.
 */
public final class aztecNativeGet {
}
