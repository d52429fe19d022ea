/*
 * Like ToggleClickListener, but it sends every click to ToggleAction.select instead of toggle.
 */
package o;

import android.view.View;

public final class ToggleSelectListener implements View.OnClickListener {
    private ToggleAction mAction;

    public ToggleSelectListener(ToggleAction toggleAction) {
        this.mAction = toggleAction;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ToggleAction.select(this.mAction);
    }
}
