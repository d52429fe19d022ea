/*
 * Extends KeyDocument as a raw type, so its key type is left unfixed.
 */
package core;

public interface UntypedKeyDocument extends KeyDocument {
}
