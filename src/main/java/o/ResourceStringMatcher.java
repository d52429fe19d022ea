/*
 * Checks a string against a string-array resource, either by prefix or by exact match. A null
 * input yields false, and the array is loaded from resources on each call.
 */
package o;

import android.content.Context;

final class ResourceStringMatcher {
    static boolean startsWithAny(Context context, String prefix, int stringsArrayId) {
        if (prefix == null) {
            return false;
        }

        String[] prefixes = context.getResources().getStringArray(stringsArrayId);
        for (String string : prefixes) {
            // An empty entry in the array matches any non-null input, since every string starts
            // with "".
            if (prefix.startsWith(string)) {
                return true;
            }
        }

        return false;
    }

    static boolean equalsAny(Context context, String value, int matchesArrayId) {
        if (value == null) {
            return false;
        }

        String[] strings = context.getResources().getStringArray(matchesArrayId);
        for (String string : strings) {
            if (value.equals(string)) {
                return true;
            }
        }

        return false;
    }
}
