/*
 * Checked-change listener tied to one switch handler and one index; each toggle forwards the index
 * and the new checked state to SwitchHandler.onToggle, without passing the button.
 */
package o;

import android.widget.CompoundButton;

public final class ToggleListener implements CompoundButton.OnCheckedChangeListener {
    private SwitchHandler handler;
    private int index;

    public ToggleListener(SwitchHandler switchHandler, int i) {
        this.handler = switchHandler;
        this.index = i;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        SwitchHandler.onToggle(this.handler, this.index, z);
    }
}
