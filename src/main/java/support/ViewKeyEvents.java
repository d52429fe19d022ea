package support;

import android.view.KeyEvent;
import android.view.View;

/**
 * Key events offered to a view tree before it handles them, on platforms below API 28.
 */
final class ViewKeyEvents {
    private ViewKeyEvents() {
    }

    /** The app keeps no unhandled-key listeners, so nothing takes the event here. */
    static boolean dispatchBeforeHierarchy(View root, KeyEvent event) {
        return false;
    }
}
