package o

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.Menu
import android.view.MenuInflater
import androidx.fragment.app.Fragment

/** The scan screens' analytics. The analytics service is not in this build: the events go to the log. */
object AnalyticsLogger {
    fun logEvent(context: Context?, event: String, category: String?) {
        Log.i("AnalyticsLogger", "$event ($category)")
    }
}

/** Finds who a screen reports to. */
object FragmentLookup {
    /** The fragment tagged [tag] when there is one, else the first parent fragment, then the activity, that is a [type]. */
    fun find(fragment: Fragment, tag: String?, type: Class<*>): Any? {
        tag?.let { fragment.parentFragmentManager.findFragmentByTag(it) }?.let { return it.takeIf(type::isInstance) }
        var parent = fragment.parentFragment
        while (parent != null) {
            if (type.isInstance(parent)) return parent
            parent = parent.parentFragment
        }
        return fragment.activity?.takeIf(type::isInstance)
    }
}

object MenuHelper {
    fun addMenuItem(activity: Activity?, menu: Menu, menuInflater: MenuInflater, currentNetworkName: CharSequence?) =
        support.addMenuItem(activity, menu, menuInflater, currentNetworkName)
}

/** Told when a screen's settings action is chosen. */
interface ActionListener {
    fun onAction()
}
