/*
 * Layout helpers for View that reach View methods by reflection. The static block resolves
 * computeFitSystemWindows once when the class loads and caches it. If that lookup fails, the
 * cached Method stays null and computeFitSystemWindows does nothing. The block also records
 * whether the device runs API 27 or later.
 */
package o;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ViewLayoutUtils {
    static final boolean isApi27OrHigher;
    private static Method computeFitSystemWindowsMethod = null;

    public static boolean isLayoutRtl(View view) {
        // A layout direction value of 1 is View's right-to-left value.
        return enabledIn.MediaSessionCompatResultReceiverWrapper(view) == 1;
    }

    public static void computeFitSystemWindows(View view, Rect rect, Rect rect2) {
        Method method = computeFitSystemWindowsMethod;
        if (method != null) {
            try {
                // Any exception from the call is swallowed, so callers get no signal that the
                // rects were not filled.
                method.invoke(view, new Object[]{rect, rect2});
            } catch (Exception ignored) {
            }
        }
    }

    public static void invokeMakeOptionalFitsSystemWindows(View view) {
        try {
            Class<?> cls = view.getClass();
            // Unlike computeFitSystemWindows, this method is looked up again on each call, and if
            // it is absent the call does nothing.
            Method declaredMethod = cls.getMethod("makeOptionalFitsSystemWindows", new Class[0]);
            boolean isAccessible = declaredMethod.isAccessible();
            if (!isAccessible) {
                declaredMethod.setAccessible(true);
            }
            declaredMethod.invoke(view, new Object[0]);
        } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException ignored) {
        }
    }

    static {
        boolean atLeastApi27 = false;
        if (Build.VERSION.SDK_INT >= 27) {
            atLeastApi27 = true;
        }
        isApi27OrHigher = atLeastApi27;
        // Hidden View method, reached through reflection
        try {
            computeFitSystemWindowsMethod = View.class.getDeclaredMethod("computeFitSystemWindows", new Class[]{Rect.class, Rect.class});
            // Access is granted once here so that later invoke calls pass the access check.
            if (!computeFitSystemWindowsMethod.isAccessible()) {
                computeFitSystemWindowsMethod.setAccessible(true);
            }
        } catch (NoSuchMethodException ignored) {
        }
    }
}
