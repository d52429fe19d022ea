/*
 * Null-safe equality: true when both arguments are the same reference, both null included, or when
 * obj.equals(obj2) holds.
 */
package o;

public final class MapEntrySerializer {
    public static boolean IconCompatParcelizer(Object obj, Object obj2) {
        if (obj == obj2 || (obj != null && obj.equals(obj2))) {
            return true;
        }
        return false;
    }
}
