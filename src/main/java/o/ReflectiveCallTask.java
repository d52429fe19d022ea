/*
 * Calls a static method named MediaBrowserCompatCustomActionResultReceiver, which takes a
 * SessionPayload, on a class found through ReflectionHelper.resolveClass, and passes it the
 * payload held since construction. The Method is looked up once and cached in
 * ReflectionHelper.methodCache. Failures are unwrapped and rethrown unchecked.
 */
package o;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

public final class ReflectiveCallTask implements Runnable {

    private SessionPayload payload;

    public ReflectiveCallTask(SessionPayload payload) {
        this.payload = payload;
    }

    @Override
    public final void run() {
        try {
            SessionPayload payload = this.payload;
            try {
                Object[] args = {payload};
                // The target method is resolved once through the loaded class and then kept in the shared cache.
                Object method = ReflectionHelper.methodCache.get(-1386459122);
                if (method == null) {
                    // The three resolveClass arguments are computed from platform calls and the
                    // result is cast to Class; a wrong class fails at getMethod and leaves through
                    // the catch below.
                    float complexToFloat = TypedValue.complexToFloat(0);
                    method = ((Class) ReflectionHelper.resolveClass(8440
                            - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                            (char) (ViewConfiguration.getWindowTouchSlop() >> 8), 10 - View.MeasureSpec.getSize(0)))
                            .getMethod("MediaBrowserCompatCustomActionResultReceiver",
                            SessionPayload.class);
                    ReflectionHelper.methodCache.put(-1386459122, method);
                }
                ((Method) method).invoke(null, args);
                return;
            } catch (Throwable e) {
                // Unwrap the exception thrown by the invoked method.
                Throwable cause = e.getCause();
                if (cause != null) {
                    // Rethrowing the cause gives callers the method's own exception instead of the
                    // reflection wrapper; a throwable with no cause goes out unchanged.
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            // sneakyThrow lets checked exceptions escape run(), which cannot declare them.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
