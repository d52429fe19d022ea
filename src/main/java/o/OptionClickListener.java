/*
 * Click listener that hands every click to OptionToggleController's static handleClick for the
 * controller it was built with, ignoring which view was clicked.
 */
package o;

import android.view.View;

public final class OptionClickListener implements View.OnClickListener {
    private OptionToggleController controller;

    public OptionClickListener(OptionToggleController controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        OptionToggleController.handleClick(this.controller);
    }
}
