package support

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import o.ActivityRouter
import org.koin.core.context.GlobalContext

/**
 * The app's state as push handling reads it (the application, o.MainApplication, is one): the push,
 * token and payment settings, the session and its type, and the routes it opens. A state that holds
 * none of them answers off and no session.
 */
interface AppData {
    val isBankingSession: Boolean get() = false
    val isPushEnabled: Boolean get() = false
    val isTokenEnabled: Boolean get() = false
    val isPaymentEnabled: Boolean get() = false

    fun activeSession(): Any? = null

    fun setSession(session: Any?) {}

    fun clearSession() = setSession(null)

    /** Whether this device is to register its push handle for the banking (true) or token service. */
    fun shouldRegister(banking: Boolean): Boolean = false

    fun setPushState(banking: Boolean) {}

    fun saveToken(token: String) {}

    /** The app's preferences (the push handle among them). */
    fun prefs(): SharedPreferences = GlobalContext.get().get<Context>().let {
        it.getSharedPreferences(it.packageName + "_preferences", Context.MODE_PRIVATE)
    }

    /** Opens the app's route target with the route's extras; it routes them by the login state. */
    fun openRoute(activity: Activity, extras: Bundle?) {
        activity.startActivity(Intent(activity, ActivityRouter.targetActivityClass()).putExtras(extras ?: Bundle()))
    }

    /** The activated user's id (its biometric key's alias is made from it); empty in a state that holds none. */
    fun userId(): String = ""

    /** The session's services (biometric login and its keys), as the container holds them. */
    fun services(): AppServices = GlobalContext.get().get()

    fun lifecycleHelper(): SessionErrorDialog = GlobalContext.get().get()

    companion object {
        @JvmStatic
        fun get(context: Context): AppData = context.applicationContext as AppData

        /** A call picked by hidden numbers: the table is not in this build. */
        @JvmStatic
        fun dispatchCall(args: Array<Any?>, i: Int, j: Int, k: Int): Any? =
            throw IllegalStateException("The hidden call $i/$j is not in this build")
    }
}
