package o

import androidx.fragment.app.FragmentActivity
import app.NavigationAction
import app.NavigationTarget
import support.BaseScreenFragment

/** A parameter an action hands to the screens it opens: a key and its value. */
typealias ActionParam = rpc.DataItem

/** The server's answer that opens screens: the screens in order, where the stack goes back to first, whether the flow opens on top of itself. */
interface ScreenManager {
    val screens: List<Screen>?
    val navigation: NavigationTarget?
    val singleTop: Boolean
}

/** Its model, [ScreenConfig] ("AEScreenManager"), names them by their scrambled names: the screens, where to go back to. */
typealias Restriction = Screen
typealias ImageEncoding = NavigationTarget

/** The flow's last nested part (an "AEScreenManager" parcels it after where to go back to); nothing reads it. */
interface CardTextStyle : ParcelableModel

/** One screen of a flow, by name; prepared once its fragment is made. */
interface Screen {
    val name: String

    fun prepare()
}

/** What a screen is opened with: its flow, its index there, the action that opened it and the action's parameters. */
class NavigationParams(val screenManager: ScreenManager, val index: Int, val parent: NavigationAction?) {
    var params: List<ActionParam>? = null
}

/** The platform's navigation: it makes the fragment that shows a screen. */
interface Platform {
    fun navigator(): Navigator

    interface Navigator {
        fun navigate(screen: Screen, params: NavigationParams, activity: FragmentActivity): BaseScreenFragment<*, *>
    }
}

/** The reads and writes of the property delegates that keep their values as an activity's extras or a fragment's arguments. */
interface BlockingAnalyticsEventLogger<T> {
    @Suppress("UNCHECKED_CAST")
    fun getExtra(extras: android.os.Bundle?, key: String): T = extras?.get(key) as T

    fun putExtra(activity: android.app.Activity, key: String, value: Any?) {
        activity.intent.putExtras(androidx.core.os.bundleOf(key to value))
    }

    @Suppress("UNCHECKED_CAST")
    fun readArgument(arguments: android.os.Bundle?, key: String): T = arguments?.get(key) as T

    companion object {
        fun writeArgument(arguments: android.os.Bundle?, key: String, value: Any?) {
            arguments?.putAll(androidx.core.os.bundleOf(key to value))
        }
    }
}
