/*
 * Tells a window whether its decor should fit the system windows, choosing the platform call by
 * API level. It also builds an InsetsControllerWrapper for a window and view. On API 30 and above,
 * Window.setDecorFitsSystemWindows is called directly. Older versions edit the decor view's system
 * UI visibility flags instead.
 */
package app;

import android.os.Build;
import android.view.View;
import android.view.Window;

public final class WindowHelper {

    static class Api30Impl {
        static void setDecorFitsSystemWindowsApi30(Window obj, boolean decorFitsSystemWindows) {
            obj.setDecorFitsSystemWindows(decorFitsSystemWindows);
        }
    }

    static class LegacyImpl {
        @SuppressWarnings("deprecation")
        static void setLegacyFullscreen(Window window, boolean decorFitsSystemWindows) {
            View decorView = window.getDecorView();
            int systemUiVisibility = decorView.getSystemUiVisibility();
            // With true, the three layout flags are cleared from the current mask. With false,
            // they are ORed in. All other bits in the mask are kept either way.
            decorView.setSystemUiVisibility(decorFitsSystemWindows ? systemUiVisibility & ~(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN) :
                    systemUiVisibility | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    public static void setDecorFitsSystemWindows(Window window, boolean decorFitsSystemWindows) {
        if (Build.VERSION.SDK_INT >= 30) {
            Api30Impl.setDecorFitsSystemWindowsApi30(window, decorFitsSystemWindows);
            return;
        }
        LegacyImpl.setLegacyFullscreen(window, decorFitsSystemWindows);
    }

    /**
     * Returns a new wrapper on each call.
     */
    public static InsetsControllerWrapper createInsetsController(Window window, View view) {
        return new InsetsControllerWrapper(window, view);
    }
}
