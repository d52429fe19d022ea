/*
 * Deprecated helpers building unmodifiable lists.
 */
package support;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class ListUtils {

    @Deprecated
    public static <T> List<T> singletonOf(T element) {
        return Collections.singletonList(element);
    }

    @Deprecated
    public static <T> List<T> listOf(T... elements) {
        int length = elements.length;
        // The view stays backed by the caller's array, whose later writes show through.
        return Collections.unmodifiableList(Arrays.asList(elements));
    }
}
