/*
 * Marks a KeyedElement whose key type must extend java.security.PublicKey and adds no members of
 * its own.
 */
package o;

import java.security.PublicKey;

public interface KeyedRecognizer<K extends PublicKey> extends KeyedElement<K> {
}
