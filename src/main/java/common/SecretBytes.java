package common;

/**
 * Secret bytes, such as a key derived from a password (crypto.KeyDeriver); its callers in the build
 * use it only as a type.
 */
public final class SecretBytes {
}
