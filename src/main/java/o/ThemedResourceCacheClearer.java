/*
 * Empties the unthemed-entries map inside an Android ThemedResourceCache through reflection. The
 * class and the field are looked up lazily and cached in static fields. Each done-flag is set
 * whether or not its lookup succeeded, so a lookup that failed is never retried and later calls
 * return early. Any lookup or access failure is swallowed, and the object is left untouched.
 */
package o;

import android.util.LongSparseArray;
import java.lang.reflect.Field;

final class ThemedResourceCacheClearer {
    /**
     * Records that the class lookup was attempted, separately from whether it succeeded.
     */
    private static boolean classLookedUp = false;
    private static boolean unthemedEntriesFieldLookedUp = false;
    private static Class<?> themedResourceCacheClass = null;
    private static Field unthemedEntriesField = null;
    static Field unusedField;
    static boolean unusedFlag;
    static boolean unusedFlag2;
    static Field themedEntriesField;

    // Clears the unthemed entries of a ThemedResourceCache through reflection; lookups happen once.
    static void clearUnthemedEntries(Object obj) {
        LongSparseArray entries = null;
        if (!classLookedUp) {
            try {
                themedResourceCacheClass = Class.forName("android.content.res.ThemedResourceCache");
            } catch (ClassNotFoundException ignored) {
            }
            // Set even after ClassNotFoundException, so the missing class makes every later call
            // return at the null check below.
            classLookedUp = true;
        }
        if (themedResourceCacheClass == null) {
            return;
        }
        if (!unthemedEntriesFieldLookedUp) {
            try {
                Field declaredField = themedResourceCacheClass.getDeclaredField("mUnthemedEntries");
                unthemedEntriesField = declaredField;
                // Required because the field is private to the framework class; without it,
                // field.get would throw IllegalAccessException.
                declaredField.setAccessible(true);
            } catch (NoSuchFieldException ignored) {
            }
            unthemedEntriesFieldLookedUp = true;
        }
        Field field = unthemedEntriesField;
        if (field == null) {
            return;
        }
        try {
            // If access is denied, entries stays null and the clear is skipped.
            entries = (LongSparseArray) field.get(obj);
        } catch (IllegalAccessException ignored) {
        }
        if (entries != null) {
            LongSparseArrayClearer.clearArray(entries);
        }
    }

    /**
     * Wraps the LongSparseArray clear call in its own small class.
     */
    static class LongSparseArrayClearer {
        static void clearArray(LongSparseArray longSparseArray) {
            longSparseArray.clear();
        }
    }
}
