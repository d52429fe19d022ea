/*
 * Adapts a ViewGroup's overlay to ViewOverlayAction, so added views are drawn over the host
 * without taking part in its layout.
 */
package o;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;

class OverlayBridge implements ViewOverlayAction {

    private final ViewGroupOverlay overlay;

    OverlayBridge(ViewGroup host) {
        this.overlay = host.getOverlay();
    }

    @Override
    public void add(View drawable) {
        overlay.add(drawable);
    }

    @Override
    public void remove(View drawable) {
        overlay.remove(drawable);
    }
}
