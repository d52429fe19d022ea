/*
 * Gives the same equality result on a class extending ObjectsHelperBase; a null a with a non-null
 * b gives false.
 */
package o;

import javax.annotation.CheckForNull;

public final class EnumSetDeserializer extends ObjectsHelperBase {
    public static boolean areEqual(@CheckForNull Object a, @CheckForNull Object b) {
        return a == b || (a != null && a.equals(b));
    }
}
