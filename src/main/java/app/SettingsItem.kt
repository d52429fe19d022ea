package app

import android.widget.TextView

/** A row of a settings screen: its row id and the text that shows its value. */
abstract class SettingsItem(val type: Int) {
    abstract val valueText: TextView?
}
