/*
 * Forwards a dialog button click, together with the stored handler and holder, to a static method
 * found by reflection on first use and taken from a shared cache afterwards. Errors thrown by that
 * method reach the caller as themselves, not wrapped by reflection.
 */
package o;

import android.content.DialogInterface;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

public final class HolderDialogClickListener implements DialogInterface.OnClickListener {
    private DialogHandler handler;
    private DialogHolder holder;

    public HolderDialogClickListener(DialogHandler handler, DialogHolder holder) {
        this.handler = handler;
        this.holder = holder;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        try {
            DialogHandler handler = this.handler;
            DialogHolder holder = this.holder;
            try {
                // The argument order must match the parameter types given to getMethod: handler,
                // holder, dialog, then the clicked button index boxed as an Integer.
                Object[] objArr = new Object[4];
                objArr[3] = Integer.valueOf(i);
                objArr[2] = dialogInterface;
                objArr[1] = holder;
                objArr[0] = handler;
                // The target method is resolved reflectively once and cached by id.
                Object obj = DynamicClasses.methodCache.get(-1000733867);
                if (obj == null) {
                    obj = ((Class) DynamicClasses.loadClass((ViewConfiguration.getKeyRepeatDelay() >> 16) + 8440, (char) (ViewConfiguration.getScrollBarSize() >> 8), 11 + android.os.Process.getGidForName(""))).getMethod("", new Class[]{DialogHandler.class, DialogHolder.class, DialogInterface.class, Integer.TYPE});
                    DynamicClasses.methodCache.put(-1000733867, obj);
                }
                ((Method) obj).invoke((Object) null, objArr);
            } catch (Throwable th) {
                // Reflection wraps an exception thrown by the target so that the original is its
                // cause. That cause is thrown when present; otherwise the throwable itself, such
                // as a lookup failure, is rethrown.
                Throwable cause = th.getCause();
                if (cause == null) {
                    throw th;
                }
                throw cause;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * The cast to an unchecked type parameter lets any checked throwable leave onClick, which
     * declares none. The RuntimeException return type only lets callers write throw; the method
     * never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
