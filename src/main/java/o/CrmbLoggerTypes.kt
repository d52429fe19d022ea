package o

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import java.util.UUID

// The types that o.CrmbLogger (the app's "crmb" analytics) names.

/** A tracked key and its value: a request data item. */
typealias LogParam = rpc.DataItem

/** The application as o.CrmbLogger asks it whether its debug logging is on. */
interface AppHost {
    fun isDebugLogging(): Boolean
}

/** The app's state that o.CrmbLogger adds to each tracked state and action: preferences, language, user, fingerprint. */
class AppSession private constructor(private val application: MainApplication) {
    /** The app's preferences: the analytics' visitor id and the fingerprint settings ("fingerprint/login" …). */
    val prefs: SharedPreferences get() = application.prefs()

    /** The activated user's id; null when there is none. */
    val customerId: String? get() = application.userId().ifEmpty { null }

    val biometrics: Biometrics get() = Biometrics(application)

    fun language(): String = application.getAppLocale().language

    fun appName(): String = application.applicationInfo.loadLabel(application.packageManager).toString()

    fun appInfo(): Info = Info(application)

    fun isLoggedIn(): Boolean = application.isUserLogged()

    class Info(private val context: Context) {
        fun appVersion(): String = context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()
    }

    class Biometrics(private val context: Context) {
        /** Whether the device has a fingerprint sensor. */
        fun fingerprintAvailable(): Boolean = app.FingerprintHelper.create(context).isHardwareDetected()
    }

    companion object {
        fun read(context: Context): AppSession = AppSession(context.applicationContext as MainApplication)
    }
}

/**
 * Where o.CrmbLogger's states and actions go. The analytics service is not part of this build (a plain stand-in):
 * each state and action is written to the log with its fields.
 */
object EventSink {
    fun sendState(screenName: String, fields: Map<String, Any>?) {
        Log.d("Analytics", "state $screenName $fields")
    }

    fun sendAction(screenName: String, fields: Map<String, Any>?) {
        Log.d("Analytics", "action $screenName $fields")
    }
}

/** The analytics' visitor id, made once and kept in the preferences. */
object VisitorIds {
    fun create(): String = UUID.randomUUID().toString()
}
