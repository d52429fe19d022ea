/*
 * Key pair view fixed to the general PrivateKey and PublicKey types.
 */
package core;

import java.security.PrivateKey;
import java.security.PublicKey;

public interface StandardKeyPairView extends KeyPairView<PrivateKey, PublicKey> {
}
