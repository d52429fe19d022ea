/*
 * Forwards a dialog click to a static method named aqa_ that is found by reflection. It passes the
 * stored DialogOwner and DialogSubject along with the dialog and the clicked button index. The
 * Method is looked up once and then kept in ReflectionCache.methods under a fixed key. Exceptions
 * from the call are rethrown unwrapped and unchecked.
 */
package o;

import android.content.DialogInterface;
import android.os.SystemClock;
import android.text.TextUtils;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public final class ReflectiveClickListener implements DialogInterface.OnClickListener {
    private DialogSubject extra;
    private DialogOwner version;

    public ReflectiveClickListener(DialogOwner owner, DialogSubject subject) {
        this.version = owner;
        this.extra = subject;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        try {
            DialogOwner owner = version;
            DialogSubject subject = extra;
            try {
                // The argument order matches the parameter list of aqa_: owner, subject, dialog,
                // index.
                Object[] args = new Object[4];
                args[3] = i;
                args[2] = dialogInterface;
                args[1] = subject;
                args[0] = owner;
                // The handler method is resolved once and then taken from the cache.
                Object method = ReflectionCache.methods.get(55997335);
                if (method == null) {
                    long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                    int classId = 8440 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                    char keyChar = (char) TextUtils.indexOf("", "", 0, 0);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    method = ((Class) ReflectionCache.loadClass(classId, keyChar,
                            (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 9))
                            .getMethod("aqa_", DialogOwner.class, DialogSubject.class,
                            DialogInterface.class, int.class);
                    ReflectionCache.methods.put(55997335, method);
                }
                ((Method) method).invoke(null, args);
                return;
            } catch (Throwable e) {
                // Method.invoke wraps an exception thrown by aqa_ in InvocationTargetException,
                // and throwing its cause passes on the handler's own exception. Lookup errors that
                // have no cause are thrown as they are.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The cast to the erased type T lets any Throwable, checked or not, leave onClick without a
     * throws clause. The RuntimeException return type only lets callers write throw rethrow(...);
     * the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
