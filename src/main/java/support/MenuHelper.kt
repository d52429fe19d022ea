package support

import android.app.Activity
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import hr.telleza.android.jimba.mUCI.sk.R

fun addMenuItem(activity: Activity?, menu: Menu, menuInflater: MenuInflater, currentNetworkName: CharSequence?) {
    menuInflater.inflate(R.menu.menu_main, menu)

    // The warning entry is added only when the name is null, empty or whitespace, and an activity
    // exists to resolve the string and color.
    if (currentNetworkName.isNullOrBlank() && activity != null) {
        // Without a current name, add a highlighted entry to the top nav bar that opens the menu
        activity.getString(R.string.no_network).run {
            SpannableString(this).let {
                // Color the string
                it.setSpan(ForegroundColorSpan(resolveColor(activity, R.color.orange)), 0, it.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                // Add the colored string to the menu
                menu.add(it).let {
                    // Make sure it always shows
                    it?.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                    // Set the listener
                    it?.setOnMenuItemClickListener(OpenMenuClickListener(activity))
                }
            }
        }
    }
}
