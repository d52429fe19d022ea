/*
 * Forwards a dialog button click to a static handler found by reflection, passing the owner,
 * confirm callback and cancel callback captured at construction along with the dialog and the
 * button value. The handler's Method is read from a shared int-keyed cache; on the first click it
 * is loaded and stored there. Any failure is rethrown unchecked, with the cause unwrapped first so
 * the handler's own exception surfaces rather than the reflection wrapper.
 */
package support;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import o.ClassResolver;

public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    private DialogCallback listener;
    private DialogCancelCallback negativeListener;
    private DialogOwner source;

    public ConfirmClickListener(DialogOwner dialogOwner, DialogCallback dialogCallback, DialogCancelCallback dialogCancelCallback) {
        this.source = dialogOwner;
        this.listener = dialogCallback;
        this.negativeListener = dialogCancelCallback;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        DialogOwner dialogOwner = this.source;
        DialogCallback dialogCallback = this.listener;
        DialogCancelCallback dialogCancelCallback = this.negativeListener;
        try {
            Object[] objArr = new Object[]{dialogOwner, dialogCallback, dialogCancelCallback, dialogInterface, Integer.valueOf(i)};
            // The handler method is resolved reflectively once and then cached
            Object method = ClassResolver.methodCache.get(-90586832);
            // On a cache miss, the class comes from ClassResolver using computed arguments, and
            // the method is resolved with the five-parameter signature; later clicks reuse the
            // cached entry.
            if (method == null) {
                method = ((Class) ClassResolver.loadClass(8440 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                        (char) (TextUtils.lastIndexOf("", '0', 0) + 1),
                        (android.os.Process.getThreadPriority(0) + 20 >> 6) + 10))
                        .getMethod("aqb_", DialogOwner.class, DialogCallback.class,
                        DialogCancelCallback.class, DialogInterface.class, int.class);
                ClassResolver.methodCache.put(-90586832, method);
            }
            ((Method) method).invoke(null, objArr);
        } catch (Throwable th) {
            // InvocationTargetException carries the handler's exception as its cause, so the cause
            // is rethrown when present; a failure that has no cause is rethrown as it is.
            Throwable cause = th.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
