/*
 * Declares an empty public final class with no members at all.
 */
package o;

public final class withDelegate {
}
