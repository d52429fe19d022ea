package support

import android.content.Context
import androidx.fragment.app.Fragment
import rpc.DataItem

/** A screen that opens a pre-login token route ("prelogin:smartkey+settings", ...) itself. */
interface ParamRouter {
    fun routeToken(token: String)
}

/** A screen whose pre-login token routes go through the app's route target (o.ActivityRouter). */
interface RoutingActivity

/** A screen that collects a pre-login token route as one more parameter of its flow. */
interface ParamSink {
    fun addParam(param: DataItem)
}

/** The pre-login screen as a fragment on a host's back stack; no screen of this build puts one there. */
open class PreloginFragment : Fragment()

/** Whether the terms and conditions the user accepted still hold ("isTACValid" is "false" once they do not). */
class TacPreferences private constructor(private val appData: AppData) {
    val isTacValid: Boolean
        get() = appData.prefs().getString(PushNotificationHelper.IS_TAC_VALID, null) != PushNotificationHelper.FALSE_VALUE

    companion object {
        @JvmStatic
        fun get(context: Context) = TacPreferences(AppData.get(context))
    }
}
