/*
 * Dialog button listener that, on any click, passes the stored button and SettingToggle to
 * SettingToggle.checkToggleOn; the dialog and the button index are unused.
 */
package app;

import android.content.DialogInterface;
import android.widget.CompoundButton;

public final class ToggleConfirmClickListener implements DialogInterface.OnClickListener {
    private SettingToggle toggle;
    private CompoundButton button;

    public ToggleConfirmClickListener(CompoundButton compoundButton, SettingToggle settingToggle) {
        this.button = compoundButton;
        this.toggle = settingToggle;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        SettingToggle.checkToggleOn(this.button, this.toggle);
    }
}
