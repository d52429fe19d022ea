package support;

/**
 * A hidden value of the token crypto (a key derivation's public key in KeyDerivationParams, SecretKeyProvider's secrets),
 * read as characters; o.PatternState is one.
 */
public interface aztecNativeGet {
    char[] getChars();

    /** Wipes characters read from such a value once used. */
    static void clear(char[] chars) {
        SecretChars.wipe(chars);
    }
}
