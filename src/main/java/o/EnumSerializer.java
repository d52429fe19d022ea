/*
 * True for identical references, including two nulls; otherwise a.equals(b) when a is non-null.
 */
package o;

public final class EnumSerializer {
    public static boolean areEqual(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }
}
