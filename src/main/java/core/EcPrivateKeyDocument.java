/*
 * Private key document fixed to elliptic-curve key types and paired with EcPublicKeyDocument.
 */
package core;

import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;

public interface EcPrivateKeyDocument extends PrivateKeyDocument<ECPrivateKey, ECPublicKey, EcPublicKeyDocument> {
}
