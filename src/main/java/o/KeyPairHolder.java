/*
 * Key-pair holder whose public key is wrapped in a PublicKeyHolder.
 */
package o;

import java.security.PrivateKey;
import java.security.PublicKey;

public interface KeyPairHolder<K extends PrivateKey, L extends PublicKey> extends KeyPairHolderBase<K, L, PublicKeyHolder<L>> {
}
