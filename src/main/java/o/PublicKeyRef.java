package o;

/**
 * Refers to a public key (o.RsaPublicKeyRef).
 */
public interface PublicKeyRef<K extends java.security.PublicKey> {
}
