/*
 * Key holder whose held key is limited to public keys.
 */
package o;

import java.security.PublicKey;

public interface PublicKeyHolder<K extends PublicKey> extends KeyHolder<K> {
}
