/*
 * Passes each checked-state change of a compound button, with the new state, to
 * SignalController.applyChecked for the controller given at construction.
 */
package o;

import android.widget.CompoundButton;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    private SignalController controller;

    public CheckedChangeListener(SignalController controller) {
        super();
        this.controller = controller;
    }

	@Override
	public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
		SignalController.applyChecked(this.controller, isChecked);
	}

}
