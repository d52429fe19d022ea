package core;

import java.security.PublicKey;

/**
 * A key document whose key is a public key.
 */
public interface PublicKeyDocument<K extends PublicKey> extends KeyDocument<K> {
}
