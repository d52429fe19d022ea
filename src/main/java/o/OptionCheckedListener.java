/*
 * Forwards a CompoundButton's checked-state changes to OptionToggleController, together with the
 * option key fixed at construction. The controller and key are captured once, so each listener
 * instance serves exactly one option.
 */
package o;

import android.widget.CompoundButton;

public final class OptionCheckedListener implements CompoundButton.OnCheckedChangeListener {
    private OptionToggleController controller;
    private String key;

    public OptionCheckedListener(OptionToggleController controller, String key) {
        this.controller = controller;
        this.key = key;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Goes through a static handler that takes the controller explicitly, not through an
        // instance method.
        OptionToggleController.handleOptionChecked(this.controller, this.key, isChecked);
    }
}
