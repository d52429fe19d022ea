package app

import androidx.fragment.app.FragmentManager

/**
 * Watches an activity's stack of screens: a screen that comes back on top after Back asks for
 * its data again.
 */
class LifeCycleChecker(private val manager: FragmentManager) : FragmentManager.OnBackStackChangedListener {
    private var entries = manager.backStackEntryCount

    override fun onBackStackChanged() {
        val count = manager.backStackEntryCount
        if (count < entries) {
            (FragmentNavigation.topFragment(manager) as? ActionScreen)?.reload()
        }
        entries = count
    }
}
