/*
 * Click listener that passes the OrientationController given at construction to its static
 * handleClick on every click, ignoring the view that was clicked.
 */
package support;

import android.view.View;

public final class ProximityClickListener implements View.OnClickListener {
    private OrientationController orientation;

    public ProximityClickListener(OrientationController orientationController) {
        this.orientation = orientationController;
    }

    @Override
    public final void onClick(View view) {
        OrientationController.handleClick(this.orientation);
    }
}
