/*
 * When run, collapses the action view of the item the toolbar's presenter currently has expanded;
 * with no presenter or no current item it does nothing.
 */
package o;

public final class CollapseActionViewRunnable implements Runnable {
    public final CompatToolbar toolbar;

    public CollapseActionViewRunnable(CompatToolbar toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public final void run() {
        CompatMenuItem menuItem;
        CompatToolbar.ExpandedActionViewPresenter presenter = toolbar.expandedPresenter;
        if (presenter == null) {
            menuItem = null;
        } else {
            menuItem = presenter.currentItem;
        }
        if (menuItem != null) {
            menuItem.collapseActionView();
        }
    }
}
