package o;

import javax.crypto.SecretKey;
import javax.security.auth.Destroyable;

/**
 * Destroyable secret key that also exposes its password as a char array.
 */
public interface DestroyableSecretKey extends SecretKey, Destroyable {
    char[] passwordChars();
}
