/*
 * Sends every click to ToggleAction.toggle for the action held since construction, and ignores the
 * clicked view.
 */
package o;

import android.view.View;

public final class ToggleClickListener implements View.OnClickListener {
    private ToggleAction mAction;

    public ToggleClickListener(ToggleAction toggleAction) {
        this.mAction = toggleAction;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ToggleAction.toggle(this.mAction);
    }
}
