/*
 * Public key document narrowed to elliptic-curve public keys, with no extra members.
 */
package core;

import java.security.interfaces.ECPublicKey;

public interface EcPublicKeyDocument extends PublicKeyDocument<ECPublicKey> {
}
