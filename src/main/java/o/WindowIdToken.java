/*
 * Identifies a view's window by its WindowId, so two tokens are equal when their views gave equal
 * window ids.
 */
package o;

import android.view.View;
import android.view.WindowId;

class WindowIdToken implements WindowToken {
    private final WindowId windowId;

    WindowIdToken(View view) {
        this.windowId = view.getWindowId();
    }

    public boolean equals(Object obj) {
        return (obj instanceof WindowIdToken) && ((WindowIdToken) obj).windowId.equals(this.windowId);
    }

    /**
     * Hashes the same WindowId that equals compares, so equal tokens always share a hash code.
     */
    public int hashCode() {
        return this.windowId.hashCode();
    }
}
