/*
 * Stores a value into an AtomicReference only while the reference is still null, and reports
 * whether this call did it.
 */
package o;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicUtils {
    public static boolean setIfAbsent(AtomicReference ref, Object nullObj, Object value) {
        do {
            if (ref.compareAndSet(null, value)) {
                return true;
            }
        } while (ref.get() == null);
        return false;
    }
}
