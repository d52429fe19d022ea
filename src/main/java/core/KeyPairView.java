package core;

import java.security.PrivateKey;
import java.security.PublicKey;

/**
 * A view of a key pair typed by its private and public key types.
 */
public interface KeyPairView<A extends PrivateKey, B extends PublicKey> {
}
