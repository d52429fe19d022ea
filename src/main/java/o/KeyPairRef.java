/*
 * Private key reference that also fixes its matching public key types.
 */
package o;

import java.security.PrivateKey;
import java.security.PublicKey;

public interface KeyPairRef<K extends PrivateKey, L extends PublicKey, M extends PublicKeyRef<L>> extends PrivateKeyRef<K> {
}
