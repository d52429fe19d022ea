package core;

import java.security.PrivateKey;
import java.security.PublicKey;

/**
 * A key document whose key is a private key, with P the document type of its public half.
 */
public interface PrivateKeyDocument<K extends PrivateKey, L extends PublicKey, P extends PublicKeyDocument<L>>
        extends KeyDocument<K> {
}
