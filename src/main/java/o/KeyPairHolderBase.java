package o;

/**
 * Holds a key pair's private key and the holder of its public key (o.KeyPairHolder).
 */
public interface KeyPairHolderBase<K extends java.security.PrivateKey, L extends java.security.PublicKey, P> {
}
