/*
 * Reads a value through the callback. If the first read throws SecurityException, it reads again
 * under a cleared Binder calling identity.
 */
package app;

import android.os.Binder;

import o.AnnotatedConstructor;

public final class IdentityCalls {
    public static Object callWithCallingIdentity(AnnotatedConstructor callable) {
        try {
            return callable.read();
        } catch (SecurityException e) {
            // Retry with the caller's identity cleared.
            long token = Binder.clearCallingIdentity();
            try {
                return callable.read();
            } finally {
                // Runs even if the retry throws.
                Binder.restoreCallingIdentity(token);
            }
        }
    }
}
