package support;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * A utility for handling key events in backward compatible manner.
 */
public final class KeyDispatchCompat {
    private static boolean dialogListenerFetched = false;
    private static boolean actionBarMenuFetched = false;

    private static java.lang.reflect.Field dialogKeyListenerField;
    private static Method onMenuKeyEventMethod;

    /**
     * Passes a key event on to the default handling.
     */
    public interface SuperDispatcher {
        boolean superDispatchKeyEvent(KeyEvent event);
    }

    /**
     * Dispatches the given {@link KeyEvent} to the provided {@link
     * SuperDispatcher} in the backward compatible manner.
     *
     *
     * @param superDispatcher the dispatcher which handles the event if necessary
     * @param decorView the decor view of the view hierarchy - may be null
     * @param window the window callback - may be null
     * @param event the event to be dispatched
     * @return true if the event is dispatched. otherwise false.
     */
    public static boolean dispatchKeyEvent(
            SuperDispatcher superDispatcher, View decorView, Window.Callback window, KeyEvent event) {
        if (superDispatcher == null) {
            return false;
        }

        if (Build.VERSION.SDK_INT >= 28) {
            return superDispatcher.superDispatchKeyEvent(event);
        }

        // If the window callback is an Activity or Dialog, dispatch the event directly to it.
        if (window instanceof Activity) {
            return dispatchActivityKey((Activity) window, event);
        } else if (window instanceof Dialog) {
            return dispatchDialogKey((Dialog) window, event);
        } else {
            return (decorView != null
                    && ViewKeyEvents.dispatchBeforeHierarchy(decorView, event))
                    || superDispatcher.superDispatchKeyEvent(event);
        }
    }

    /** Passes the event to the action bar's {@code onMenuKeyEvent}, looked up by reflection. */
    private static boolean dispatchActionBarMenuKey(ActionBar bar, KeyEvent event) {
        if (!actionBarMenuFetched) {
            try {
                KeyDispatchCompat.onMenuKeyEventMethod = bar.getClass().getMethod("onMenuKeyEvent", KeyEvent.class);
            } catch (NoSuchMethodException e) {
            }
            actionBarMenuFetched = true;
        }

        if (KeyDispatchCompat.onMenuKeyEventMethod != null) {
            try {
                Object result = KeyDispatchCompat.onMenuKeyEventMethod.invoke(bar, event);
                if (result == null) {
                    return false;
                }
                return (boolean) result;
            } catch (IllegalAccessException e) {
            } catch (InvocationTargetException e) {
            }
        }

        return false;
    }

    private static boolean dispatchActivityKey(Activity activity, KeyEvent event) {
        activity.onUserInteraction();

        final Window win = activity.getWindow();
        if (win.hasFeature(Window.FEATURE_ACTION_BAR)) {
            final ActionBar bar = activity.getActionBar();
            if (event.getKeyCode() == KeyEvent.KEYCODE_MENU
                    && bar != null && dispatchActionBarMenuKey(bar, event)) {
                return true;
            }
        }

        if (win.superDispatchKeyEvent(event)) {
            return true;
        }

        View decor = win.getDecorView();
        if (ViewKeyEvents.dispatchBeforeHierarchy(decor, event)) {
            return true;
        }

        return event.dispatch(activity, decor != null
                ? decor.getKeyDispatcherState() : null, activity);
    }

    private static DialogInterface.OnKeyListener getDialogKeyListener(Dialog dialog) {
        if (!KeyDispatchCompat.dialogListenerFetched) {
            try {
                KeyDispatchCompat.dialogKeyListenerField = Dialog.class.getDeclaredField("mOnKeyListener");
                KeyDispatchCompat.dialogKeyListenerField.setAccessible(true);
            } catch (NoSuchFieldException e) {
            }
            KeyDispatchCompat.dialogListenerFetched = true;
        }
        if (KeyDispatchCompat.dialogKeyListenerField != null) {
            try {
                return (DialogInterface.OnKeyListener) KeyDispatchCompat.dialogKeyListenerField.get(dialog);
            } catch (IllegalAccessException e) {
            }
        }

        return null;
    }

    private static boolean dispatchDialogKey(Dialog dialog, KeyEvent event) {
        final DialogInterface.OnKeyListener onKeyListener = getDialogKeyListener(dialog);
        if (onKeyListener != null && onKeyListener.onKey(dialog, event.getKeyCode(), event)) {
            return true;
        }

        final Window win = dialog.getWindow();
        if (win.superDispatchKeyEvent(event)) {
            return true;
        }

        final View decor = win.getDecorView();
        if (ViewKeyEvents.dispatchBeforeHierarchy(decor, event)) {
            return true;
        }
        return event.dispatch(dialog, decor != null
                ? decor.getKeyDispatcherState() : null, dialog);
    }
}
