package app

import android.app.Activity
import android.app.Application
import android.content.Context
import android.location.Location
import android.os.Bundle
import java.util.Locale
import support.AppLocaleProvider

/**
 * The application as the app's activities see it: the language and display settings they apply,
 * the features they may open and the last location they received.
 */
abstract class BaseApplication : Application(), ProgressDialogFactory {

    val localeProvider = AppLocaleProvider()

    /** The last location an activity received; null until one arrives. */
    var lastLocation: Location? = null
        private set

    /** The language the app shows its texts in: the first of the device's languages. */
    fun getAppLocale(): Locale = localeProvider.currentLocale()

    /** Texts follow the font size the user chose in the device's settings. */
    open fun isFontScaleFixed(): Boolean = false

    /** The map of branches and ATMs (LBS) is not in this build, so nothing asks for the location for it. */
    open fun isLbsEnabled(): Boolean = false

    /** One-time codes are read from the SMS that brings them (SMS Retriever). */
    open fun isSmsReceiverEnabled(): Boolean = true

    /** Screens keep their content out of screenshots. */
    open fun isScreenshotBlocked(): Boolean = true

    /** No other program opened the app for a result, so screens handle their results themselves. */
    open fun hasResultReceiver(): Boolean = false

    open fun isResultReceiverReady(): Boolean = false

    /** Hands a screen's result to the program that opened the app for it. */
    open fun deliverResult(activity: Activity, result: Bundle) {}

    private val constraints = ConstraintStore()

    /** Where the form's account-number rule keeps its value. */
    open fun constraintStore(): ConstraintStore? = constraints

    fun updateLocation(location: Location) {
        lastLocation = location
    }

    /** Opens the screen for a route that no activity handles itself. */
    abstract fun openDefaultRoute()

    companion object {
        @JvmStatic
        fun from(context: Context): BaseApplication = context.applicationContext as BaseApplication
    }
}
