package app

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

/**
 * Shows screens (fragments) in an activity's container and finds the one on top.
 */
object FragmentNavigation {
    /** The fragment added last, which is the one the user sees; null when there is none. */
    @JvmStatic
    fun topFragment(manager: FragmentManager): Fragment? = manager.fragments.lastOrNull()

    /** Puts [fragment] in the container; with [addToBackStack], Back returns to what was there. */
    @JvmStatic
    fun showFragment(activity: FragmentActivity, containerId: Int, fragment: Fragment, addToBackStack: Boolean, tag: String?) {
        val transaction = activity.supportFragmentManager.beginTransaction().replace(containerId, fragment, tag)
        if (addToBackStack) {
            transaction.addToBackStack(tag)
        }
        transaction.commit()
    }
}
