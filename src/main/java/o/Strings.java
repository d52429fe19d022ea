/*
 * Treats null, empty and trim-only strings as blank, so a false result implies a non-null
 * argument.
 */
package o;

import java.util.regex.Pattern;

import org.checkerframework.checker.nullness.qual.EnsuresNonNullIf;

public final class Strings {
    static {
        Pattern.compile("");
    }

    @EnsuresNonNullIf(expression = "#1", result = false)
    public static boolean isBlank(String str) {
        return str == null || str.trim().isEmpty();
    }
}
