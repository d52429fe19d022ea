/*
 * Base for a menu item's action provider: subclasses supply the action view through
 * onCreateActionView, which getItemView forwards to. They may also override the visibility,
 * submenu and information-only queries, whose defaults report a visible item with no submenu. Two
 * listeners are set from outside; dispatchVisibilityChanged notifies the visibility one, and reset
 * drops both.
 */
package support;

import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

public abstract class ActionProviderBase {
    private final Context context;
    private VisibilityListener visibilityListener;
    private SubUiVisibilityListener subUiVisibilityListener;

    public ActionProviderBase(Context context) {
        this.context = context;
    }

    /**
     * The item argument is ignored, so the view comes only from onCreateActionView.
     */
    public View getItemView(MenuItem item) {
        return this.onCreateActionView();
    }

    public interface SubUiVisibilityListener {
        void onSubUiVisibilityChanged();
    }

    public interface VisibilityListener {
        void onActionProviderVisibilityChanged(boolean visible);
    }

    public abstract View onCreateActionView();

    public boolean overridesItemVisibility() {
        return false;
    }

    public boolean isVisible() {
        return true;
    }

    public boolean hasSubMenu() {
        return false;
    }

    public void prepareSubMenu(SubMenu subMenu) {
    }

    public boolean isInformationOnly() {
        return false;
    }

    /**
     * Does nothing while no visibility listener is set, such as after reset.
     */
    public void dispatchVisibilityChanged(boolean visible) {
        if (this.visibilityListener != null) {
            this.visibilityListener.onActionProviderVisibilityChanged(visible);
        }

    }

    public void setVisibilityListener(VisibilityListener listener) {
        this.visibilityListener = listener;
    }

    public void setSubUiVisibilityListener(SubUiVisibilityListener listener) {
        this.subUiVisibilityListener = listener;
    }

    public void reset() {
        this.subUiVisibilityListener = null;
        this.visibilityListener = null;
    }
}
