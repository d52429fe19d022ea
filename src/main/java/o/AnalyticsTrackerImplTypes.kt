package o

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.util.Log
import java.util.UUID

// The types and application members that o.AnalyticsTrackerImpl (the app's analytics) names.

/** A tracked key and value: the request data item (o.AustriaReferenceParser1 takes the same type). */
typealias TrackingParam = rpc.DataItem

typealias TrackData = support.TrackData
typealias TrackDataState = support.TrackDataState
typealias TrackDataAction = support.TrackDataAction

/** The track data's kind: its type name ("TrackDataState", "TrackDataAction"). */
fun TrackData.type(): String = typeName()

/** The tracked page or action: the data's trigger. */
val TrackData.name: String get() = trigger

/** The tracked parameters: the data's key/value items. */
val TrackData.params: List<TrackingParam>? get() = items?.filterIsInstance<TrackingParam>()

/** The branch map's sliding details panel. */
interface SlidingPanel {
    /** The panel's states as its swipes are reported (o.AustriaReferenceParser1 takes them as SwedenAmountParserTemplate.write). */
    enum class State : SwedenAmountParserTemplate.write { EXPANDED, ANCHORED, COLLAPSED }
}

/** A bank branch whose details are opened on the branch map. */
interface Branch {
    val id: String?
    val name: String?
}

/** A visitor id made on the first tracked state. */
object IdGenerator {
    fun generate(): String = UUID.randomUUID().toString()
}

/**
 * Sends tracked actions. The analytics service is not part of this build: each action goes to the app's analytics
 * log (app.AnalyticsTracker) with its parameters.
 */
object AnalyticsReporter {
    val instance: AnalyticsReporter get() = this

    private var fingerprintSupport: Boolean? = null

    fun cachedFingerprintSupport(): Boolean? = fingerprintSupport

    fun cacheFingerprintSupport(supported: Boolean) {
        fingerprintSupport = supported
    }

    fun trackAction(context: Context, name: String, params: List<TrackingParam>?, inBackground: Boolean) =
        sendAction(this, context, name, params.orEmpty())

    fun sendAction(reporter: AnalyticsReporter, context: Context, name: String, params: List<TrackingParam>) =
        app.AnalyticsTracker.logEvent(app.AnalyticsTracker, context, name, params)
}

/** Sends a tracked state (page) with its fields; as AnalyticsReporter, to the log. */
object StateTracker {
    fun trackState(pageName: String, fields: Map<String, String?>) {
        Log.d("Analytics", "state $pageName $fields")
    }
}

/** The analytics' own preferences (the visitor id). */
fun MainApplication.preferences(): SharedPreferences = getSharedPreferences("analytics", Context.MODE_PRIVATE)

fun MainApplication.language(): String = getAppLocale().language

fun MainApplication.appName(): String = applicationInfo.loadLabel(packageManager).toString()

fun MainApplication.appInfo(): PackageInfo = packageManager.getPackageInfo(packageName, 0)

fun PackageInfo.version(): String? = versionName

/** The logged-in customer's id; null when there is none. */
fun MainApplication.customerId(): String? = userId().ifEmpty { null }

fun MainApplication.fingerprintHelper(): app.FingerprintHelper = app.FingerprintHelper.create(this)

fun app.FingerprintHelper.isFingerprintSupported(): Boolean = isHardwareDetected()

fun MainApplication.isFingerprintLoginEnabled(): Boolean = preferences().getBoolean(FINGERPRINT_LOGIN, false)

/** Signing (confirming) with the fingerprint. */
fun MainApplication.isFingerprintConfirmEnabled(): Boolean = preferences().getBoolean(FINGERPRINT_SIGNING, false)

/** The token's fingerprint: its signing. */
fun MainApplication.isTokenFingerprintEnabled(): Boolean = isFingerprintConfirmEnabled()

fun MainApplication.isLoggedIn(): Boolean = isUserLogged()

fun MainApplication.isLoggingEnabled(): Boolean = applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

const val FINGERPRINT_LOGIN = "fingerprintLogin"
const val FINGERPRINT_SIGNING = "fingerprintSigning"
