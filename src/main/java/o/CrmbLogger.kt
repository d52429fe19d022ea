/*
 * Builds analytics records from session data and hands them to EventSink. The public entry points
 * each assemble a list of LogParam pairs. read sends them to trackState as a page state, and the
 * others send them to write as an action. On their first call, trackState and write launch
 * themselves again on the IO dispatcher through GlobalScope and return at once. The second pass
 * merges the common session fields from buildParams with the caller's params. buildParams also
 * stores a visitor ID on first use and caches fingerprint availability in
 * cachedFingerprintEnabled.
 */
package o

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object CrmbLogger {

    /**
     * A null value means availability has not been looked up yet. The first buildParams call fills
     * it, and later calls reuse it without querying biometrics.
     */
    @JvmStatic
    var cachedFingerprintEnabled: Boolean? = null

    fun read(context: Context?, pageName: String, pageType: String?) {
        val list = mutableListOf<LogParam>()
        list.add(LogParam("crmb.pageName", pageName))
        // pageType is added only when it is not null.
        pageType?.let { list.add(LogParam("crmb.pageType", it)) }
        trackState(context, pageName, list, true)
    }

    /**
     * Records a button interaction with destination as the button name and a fixed action count of
     * "1".
     */
    fun auth(context: Context?, destination: String, pageType: String? = null) {
        val list = mutableListOf(
            LogParam("crmb.uiElement.buttonName", destination),
            LogParam("crmb.uiElement.action", "1")
        )
        pageType?.let { list.add(LogParam("crmb.pageType", it)) }
        write(context, "button-interaction", list)
    }

    /**
     * Records a failed login, with reason reported as crmb.error and the status fixed to NOT
     * LOGGED IN.
     */
    fun end(context: Context?, reason: String) {
        write(
            context, "login:failed",
            listOf(
                LogParam("crmb.loginStatus", "NOT LOGGED IN"),
                LogParam("crmb.error", reason),
                LogParam("crmb.error.event", "1")
            )
        )
    }

    fun log(context: Context?, errorCode: String) {
        write(
            context, "crmb.error",
            listOf(
                LogParam("crmb.error", errorCode),
                LogParam("crmb.error.event", "1")
            )
        )
    }

    /**
     * replace picks the phase: true only schedules the work, and false builds and sends the state
     * on the current thread.
     */
    @JvmStatic
    fun trackState(
        context: Context?,
        screenName: String,
        params: List<LogParam>?,
        replace: Boolean
    ) {
        // Re-runs itself on the IO dispatcher
        if (replace) {
            GlobalScope.launch(Dispatchers.IO) {
                // Passing false makes the relaunched call do the work instead of launching again.
                trackState(context, screenName, params, false)
            }
            return
        }

        // This is null when context is null, and in that case EventSink receives a null map.
        val allParams: MutableMap<String, Any>? = buildParams(context, params)

        if (allParams != null && context != null) {
            // This is set after buildParams merges the caller's params, so it overrides any
            // crmb.loginStatus the caller passed.
            allParams["crmb.loginStatus"] =
                if (AppSession.read(context).isLoggedIn()) "LOGGED IN" else "NOT LOGGED IN"
            val appContext = context.applicationContext
            if ((appContext as AppHost).isDebugLogging()) {
                // Built only when debug logging is on; the result is not used
                allParams.map { "${it.key}=${it.value}" }.joinToString(", ")
            }
        }

        // Any exception from sending is caught and dropped, so a failed send never reaches the
        // caller or the coroutine.
        try {
            EventSink.sendState(screenName, allParams)
        } catch (e: Exception) {}
    }

    /**
     * Uses the same two-phase pattern as trackState. replace defaults to true, so every caller in
     * this object runs the send on IO.
     */
    @JvmStatic
    fun write(
        context: Context?,
        screenName: String,
        params: List<LogParam>?,
        replace: Boolean = true
    ) {
        // Re-runs itself on the IO dispatcher
        if (replace) {
            GlobalScope.launch(Dispatchers.IO) {
                write(context, screenName, params, false)
            }
            return
        }

        val allParams: MutableMap<String, Any>? = buildParams(context, params)

        if (context != null) {
            val appContext = context.applicationContext as AppHost
            if (appContext.isDebugLogging() && allParams != null) {
                // Built only when debug logging is on; the result is not used
                allParams.map { "${it.key}=${it.value}" }.joinToString(", ")
            }
        }

        try {
            EventSink.sendAction(screenName, buildParams(context, params))
        } catch (e: Exception) {}
    }

    /**
     * Returns null without a context. Otherwise the common fields go in first and the caller's
     * params last, so a caller key such as crmb.language replaces the session value.
     */
    private fun buildParams(context: Context?, params: List<LogParam>?): MutableMap<String, Any>? {
        if (context == null) return null

        val session = AppSession.read(context)

        val settings = session.prefs
        val settingsLastLanguage = session.language()
        val appName = session.appName()

        // Visitor ID (persistente)
            var visitorId = settings.getString("crmb.visitorID", null)
            // The ID is generated only once and saved with apply, and later calls read the stored
            // value.
            if (visitorId == null) {
                visitorId = VisitorIds.create()
                settings.edit().putString("crmb.visitorID", visitorId).apply()
            }

            val allParams = mutableMapOf<String, Any>()
            allParams["crmb.language"] = settingsLastLanguage
            allParams["crmb.appName"] = appName
            allParams["crmb.visitorID"] = visitorId ?: "null"
            // For example, app version 5.2 gives "android:v5.2".
            allParams["crmb.appID"] = "android:v${session.appInfo().appVersion()}"

            session.customerId?.let {
                allParams["crmb.customerID"] = it
            }

            val fingerprintAvailable = cachedFingerprintEnabled
                ?: session.biometrics.fingerprintAvailable().also { cachedFingerprintEnabled = it }

            // toBoolean is true only for "true", ignoring case, so a missing key with the default
            // "" yields "0".
            val login = if (!fingerprintAvailable) "n"
            else (if (session.prefs.getString("fingerprint/login", "")!!.toBoolean()) "1" else "0")

            val payment = if (!fingerprintAvailable) "n"
            else (if (session.prefs.getString("fingerprint/payment", "")!!.toBoolean()) "1" else "0")

            // For example, fingerprint available, login "true" and payment missing gives "1:0",
            // while unavailable gives "n:n".
            allParams["crmb.fingerprint.enable"] = "$login:$payment"

            allParams["crmb.tokenfingerprint.enable"] =
                if (!fingerprintAvailable) "ineligible"
                else (if (session.prefs.getString("fingerprint/token", "")!!.toBoolean()) "enabled" else "disabled")

                // Entries with a null value are dropped before merging.
                params?.let { params ->
                allParams.putAll(params.filter { it.value != null }.associate { it.key to it.value!! }) }

            return allParams
    }

    /**
     * When eligible is false, both token and payment are reported as "ineligible" whatever their
     * flags. For example, eligible, token off and payment on gives eligible, disabled, enabled.
     */
    fun logFingerprintStatus(
        context: Context?,
        eligible: Boolean,
        tokenEnabled: Boolean,
        paymentEnabled: Boolean
    ) {
        val fingerprintEnable =
            if (!eligible) "ineligible"
            else if (tokenEnabled) "enabled" else "disabled"

        val paymentEnable =
            if (!eligible) "ineligible"
            else if (paymentEnabled) "enabled" else "disabled"

        val fingerprintEligible =
            if (eligible) "eligible" else "ineligible"

        write(
            context,
            "crmb.tokenfingerprint.enable",
            listOf(
                LogParam("crmb.fingerprint.eligible", fingerprintEligible),
                LogParam("crmb.tokenfingerprint.enable", fingerprintEnable),
                LogParam("crmb.tokenfingerprint.payment", paymentEnable),
                LogParam("crmb.tokenfingerprint.action", "1")
            )
        )
    }
}
