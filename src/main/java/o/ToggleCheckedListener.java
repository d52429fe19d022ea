/*
 * Passes each checked-state change to ToggleAction.setChecked with the stored action and the new
 * checked value, ignoring which button changed.
 */
package o;

import android.widget.CompoundButton;

public final class ToggleCheckedListener implements CompoundButton.OnCheckedChangeListener {
    private ToggleAction mAction;

    public ToggleCheckedListener(ToggleAction toggleAction) {
        this.mAction = toggleAction;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        ToggleAction.setChecked(this.mAction, z);
    }
}
