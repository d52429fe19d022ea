package o

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import org.koin.core.context.GlobalContext
import support.AppData

/**
 * The application as the settings screen reads it: the logged-in user, the rows the app offers, and
 * the push switches, kept in its preferences (off until the user turns them on).
 */
interface AppProvider : AppData {
    companion object {
        /** The application, as the app's screens reach it from a context. */
        fun find(context: Context): AppProvider = context.applicationContext as AppProvider
    }

    /** The user's name as a session carries it. */
    interface SessionInfo {
        fun userName(): String?
    }

    /** The rows of the settings screen by type; 5 (the push handle switch) is offered only behind its hidden gate. */
    object SettingsConfig {
        fun enabledRowTypes(): List<Int> = listOf(1, 2, 3, 4, 6, 7)

        fun pushSettingsFragment(): PushSettingsFragment = PushSettingsFragment()
    }

    /** Push needs Google Play services on the device. */
    object PushFeature {
        fun isAvailable(): Boolean = GoogleApiAvailability.getInstance()
            .isGooglePlayServicesAvailable(GlobalContext.get().get<Context>()) == ConnectionResult.SUCCESS
    }

    fun sessionInfo(): SessionInfo? = activeSession() as? SessionInfo

    fun settingsConfig(): SettingsConfig = SettingsConfig

    fun pushFeature(): PushFeature = PushFeature

    override val isPushEnabled: Boolean get() = prefs().getBoolean("pushEnabled", false)

    fun setPushEnabled(enabled: Boolean) = prefs().edit().putBoolean("pushEnabled", enabled).apply()

    fun isPushAlertEnabled(): Boolean = prefs().getBoolean("pushAlertEnabled", false)

    /** The app's own notification switch, as app.MessageFactory sends it. */
    fun getAppNotificationsState(): String = isPushEnabled.toString()

    fun setPushAlertEnabled(enabled: Boolean) = prefs().edit().putBoolean("pushAlertEnabled", enabled).apply()

    /** Whether the device holds a push handle (stored as support.PushNotificationHelper saves it). */
    fun isPushTokenValid(): Boolean = prefs().getString("fcmRegId", null) != null

    fun setPushRegistered(registered: Boolean) = prefs().edit().putBoolean("pushRegistered", registered).apply()
}
