/*
 * Compares two possibly null references, reporting true when both are the same reference,
 * including both null, or when first.equals(second) holds.
 */
package o;

import javax.annotation.CheckForNull;

public final class EqualityUtils extends BaseUtils {
    public static boolean equal(@CheckForNull Object first, @CheckForNull Object second) {
        // The identity check comes first, so two nulls count as equal, and equals is only called
        // on a non-null first argument.
        if (first == second || (first != null && first.equals(second))) {
            return true;
        }
        return false;
    }
}
