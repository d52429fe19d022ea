/*
 * Public key reference narrowed to RSA public keys, with no added members.
 */
package o;

import java.security.interfaces.RSAPublicKey;

public interface RsaPublicKeyRef extends PublicKeyRef<RSAPublicKey> {
}
