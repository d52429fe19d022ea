package o;

/**
 * An element keyed by a public key (o.KeyedRecognizer).
 */
public interface KeyedElement<K extends java.security.PublicKey> {
}
