package common;

import java.util.Collection;

/**
 * Null and emptiness tests of the key provisioning code.
 */
public final class Utils {

    private Utils() {
    }

    public static boolean isNull(Object value) {
        return value == null;
    }

    public static boolean isNotNull(Object value) {
        return value != null;
    }

    public static boolean isNotEmpty(Collection<?> values) {
        return values != null && !values.isEmpty();
    }
}
