package app

import android.widget.CompoundButton

/** A setting shown as a toggle; its confirm dialog (ToggleConfirmClickListener) switches it on. */
open class SettingToggle {
    companion object {
        @JvmStatic
        fun checkToggleOn(button: CompoundButton, toggle: SettingToggle) {
            button.isChecked = true
        }
    }
}
