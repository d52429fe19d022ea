package app

import androidx.appcompat.app.AppCompatActivity
import model.Action

/**
 * An activity that handles the actions the server sends. The screen it shows (the fragment on
 * top) is asked first where the subclass says so.
 */
abstract class CoreActivity : AppCompatActivity(), ActionHost {

    /** The screen on top, when it handles actions itself; null otherwise. */
    fun isInterstitial(): ActionHost? = FragmentNavigation.topFragment(supportFragmentManager) as? ActionHost

    /** Actions that no subclass handles are dropped. */
    override fun handleAction(action: Action) {}

    /** Asks the screen on top for its data again. */
    open fun reload() {
        (FragmentNavigation.topFragment(supportFragmentManager) as? ActionScreen)?.reload()
    }

    /**
     * The navigator that takes the server's Back action through the stack of screens: its class
     * is one of the hidden ones, which are not in this build.
     */
    fun backNavigator(): Any = throw IllegalStateException("The hidden back navigator is not in this build")
}
