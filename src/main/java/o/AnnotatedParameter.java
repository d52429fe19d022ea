/*
 * An abstract ByteSource subtype that adds no members of its own.
 */
package o;

abstract class AnnotatedParameter extends ByteSource {
}
