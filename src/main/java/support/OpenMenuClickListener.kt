/*
 * Menu-item click handler that asks the application context, cast to MenuUtil, to open the menu.
 */
package support

import android.app.Activity
import android.view.MenuItem

class OpenMenuClickListener(private val activity: Activity) : MenuItem.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {
        (activity.applicationContext as MenuUtil).openMenu(activity)
        return true
    }
}
