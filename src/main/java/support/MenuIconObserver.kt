package support

import android.graphics.drawable.Drawable
import android.view.MenuItem
import androidx.lifecycle.Observer

/**
 * Sets the icon of a [MenuItem] according to license state; while that icon is not set yet,
 * marks it as pending instead.
 */
internal class MenuIconObserver(private val menuItem: MenuItem) : Observer<LicenseState> {
    var onIcon: Drawable? = null
    var offIcon: Drawable? = null
    var onIconPending: Boolean = false
    var offIconPending: Boolean = false

    /**
     * Without an icon for the state, only a pending flag is set. This class never clears the
     * pending flags.
     */
    override fun onChanged(licenseState: LicenseState) {
        when {
            // Any state other than enabled uses offIcon.
            licenseState.enabled -> {
                if (onIcon != null) {
                    menuItem.icon = onIcon
                } else {
                    onIconPending = true
                }
            }
            else -> {
                if (offIcon != null) {
                    menuItem.icon = offIcon
                } else {
                    offIconPending = true
                }
            }
        }
    }
}
