/*
 * A contract for an object that shows a menu in a toolbar. It is set up for a menu with
 * initForMenu, opens and hides the overflow, and saves and restores its view state as a
 * Parcelable. It reports menu open and close events to a Callback set through setMenuCallbacks.
 */
package o;

import android.content.Context;
import android.os.Parcelable;

public interface ToolbarPresenter {

    interface Callback {
        void onCloseMenu(closeOptionsMenu menu, boolean z);

        /**
         * The boolean result tells the presenter whether the callback accepted the menu being
         * opened.
         */
        boolean onOpenMenu(closeOptionsMenu menu);
    }

    boolean hasOverflowItem(getSupportParentActivityIntent item);

    boolean hideOverflowMenu(getSupportParentActivityIntent item);

    void initForMenu(Context context, closeOptionsMenu menu);

    boolean isOverflowMenuShowing();

    /**
     * Expects a Parcelable of the kind returned by saveHierarchyState, so both methods must agree
     * on its format.
     */
    void restoreHierarchyState(Parcelable parcelable);

    Parcelable saveHierarchyState();

    void setMenuCallbacks(Callback callback);

    boolean showOverflowMenu(onCreateSupportNavigateUpTaskStack subMenu);

    int getMenuState();

    void setMenuVisibility(closeOptionsMenu menu, boolean z);

    void setOverflowReserved(boolean b);
}
