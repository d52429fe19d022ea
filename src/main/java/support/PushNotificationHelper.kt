/*
 * Routes incoming push notifications and builds the system notifications for them.
 * createNotificationIntent turns a message bundle into a METADATA list inside a one-shot
 * PendingIntent to PushActivity, and showNotification posts it. handlePushIntent reads a METADATA
 * list from an intent and sorts the push into one case: push TAN, 3-D Secure, mCash challenge,
 * in-app prelogin section or generic. It adds flags such as fromPrelogin and the push handle, then
 * either opens a route or runs a request whose result goes to the action host. The FCM
 * registration id is stored both through AppData and in preferences under fcmRegId.
 */
package support

import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.util.Base64
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity as HostActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.ActionHost
import app.BaseActivity
import app.PushTanFlowChecks
import app.SmartBankingFlowChecks
import androidx.fragment.app.FragmentActivity as FragmentHostActivity
import hr.telleza.android.jimba.mUCI.sk.R
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale
import o.BiometricAuthenticator
import o.DocumentPolicy
import o.RequestExecutor
import javax.crypto.Cipher
import kotlin.text.Charsets
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import rpc.DataItem as PushParam

object PushNotificationHelper : PushHandler, KoinComponent {

    @JvmStatic
    fun getFcmRegId(context: Context): String? {
        val data = context.applicationContext as AppData
        // The value from dispatchCall takes precedence, and the stored fcmRegId preference is only
        // a fallback when that value is null.
        val token = AppData.dispatchCall(
            arrayOf<Any?>(data), -1669424752, 1669424758, System.identityHashCode(data)
        ) as String?
        return token ?: data.prefs().getString("fcmRegId", null)
    }

    @JvmStatic
    fun saveFcmRegId(context: Context, token: String?) {
        // A null token is ignored, so an earlier stored id is never cleared here; apply() writes
        // the preference asynchronously.
        if (token != null) {
            val data = context.applicationContext as AppData
            data.saveToken(token)
            data.prefs().edit().putString("fcmRegId", token).apply()
        }
    }

    @JvmStatic
    fun isTacValid(context: Context): Boolean {
        return TacPreferences.get(context).isTacValid
    }

    @JvmStatic
    @Throws(NoSuchAlgorithmException::class)
    fun sha256Base64(input: String): String {
        // The input is hashed as UTF-8 and the 32-byte digest is Base64-encoded without line
        // breaks. For example, any input gives a 44-character string that ends in one '='.
        val bytes = MessageDigest.getInstance("SHA-256").digest(input.toByteArray(Charsets.UTF_8))
        return Base64.encodeToString(bytes, Base64.NO_WRAP)
    }

    /**
     * Resolved lazily from Koin on first access, so the container must be started before the
     * biometric branch runs.
     */
    private val biometricService: BiometricAuthenticator by inject()

    override fun handlePushIntent(intent: Intent, activity: HostActivity, callback: ActionHost) {
        val context = activity as Context
        val data = AppData.get(context)
        val payload = ArrayList<PushParam>()
        // On API 33 and newer the typed getter is used; older devices use the deprecated untyped
        // one.
        val metadata: ArrayList<PushParam>? = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableArrayListExtra("METADATA", PushParam::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableArrayListExtra<PushParam>("METADATA")
        }
        val params: List<PushParam> = metadata ?: emptyList()

        // Early exits use the raw metadata and open the route straight from the intent extras,
        // before any payload is built.
        if (PushTanFlowChecks.run { params.isPushTan() }) {
            if (PushTanFlowChecks.isActivity(context)) {
                data.openRoute(activity as Activity, intent.extras)
                return
            }
        }
        if (DocumentPolicy.run { params.isAuthorize3ds() }) {
            val appData = AppData.get(context)
            val isBankingEnabled = DocumentPolicy.run { params.isPushHandled(context) }
            val isBankingSession = appData.isBankingSession
            // The route opens only while a session exists and exactly one of the two flags is set.
            // For example, banking handling enabled with a non-banking session opens it, while
            // both true or both false continue below.
            if (appData.activeSession() != null &&
                (isBankingEnabled && !isBankingSession || !isBankingEnabled && isBankingSession)
            ) {
                data.openRoute(activity as Activity, intent.extras)
                return
            }
        }

        // When this check returns true, the whole intent is handed to openRoute. When it returns
        // false and metadata is null, nothing happens.
        if (!SmartBankingFlowChecks.run { params.read(context) }) {
            if (metadata != null) {
                val fromBackground = intent.getBooleanExtra("fromBackground", false)

                // A background push with push enabled and SECTION equal to "int" (any case) gets
                // an extra fromBackground=true param. It is appended to metadata before that list
                // is copied into payload.
                if (fromBackground && (context.applicationContext as AppData).isPushEnabled) {
                    val item = metadata.firstOrNull { it.key == "SECTION" && it.value?.equals("int", ignoreCase = true) == true }
                    if (item != null) {
                        metadata.add(PushParam("fromBackground", fromBackground.toString()))
                    }
                }

                payload.addAll(metadata)

                // Readable "key : value, " summary of the payload; the result is not used further
                val payloadSummary = StringBuilder()
                for (param in payload) {
                    payloadSummary.append("${param.key} : ${param.value}")
                    payloadSummary.append(", ")
                }
                payloadSummary.toString()

                // Push TAN branch: every path inside it returns, so later cases are never reached
                // for a push TAN payload.
                if (PushTanFlowChecks.run { payload.isPushTan() }) {
                    addPreloginFlag(payload, activity as Activity, false)

                    val appData = AppData.get(context)
                    // If registration is not required for the non-banking flow, the push is
                    // dropped without any request.
                    if (appData.shouldRegister(false)) {
                        // Adds the current registration id as common/pushHandle; the value may be
                        // null when neither source has one.
                        payload.add(PushParam("common/pushHandle", getFcmRegId(context)))
                        appData.setPushState(false)

                        // A "pushtannologin" section is sent through AddressRepository with
                        // serviceType service/token, without needing a session.
                        if (PushTanFlowChecks.run { payload.sectionValue() }.equals("pushtannologin", ignoreCase = true)) {
                            payload.add(PushParam("common/serviceType", "service/token"))
                            val controller = AddressRepository.fetch(appData, "action/pushNotification", payload)
                            RequestExecutor.execute(controller, { result -> if (result != null) callback.handleAction(result) })
                                .show(activity.supportFragmentManager)
                            return
                        } else {

                            // With an active session the request goes through AnonymizeRepository
                            // instead.
                            if (appData.activeSession() != null) {
                                val controller = AnonymizeRepository.fetch(appData, "action/pushNotification", payload)
                                RequestExecutor.execute(controller, { result -> if (result != null) callback.handleAction(result) })
                                    .show(activity.supportFragmentManager)
                                return
                            } else {
                                // Without a session, the push can only continue through biometric
                                // unlock when the token feature is enabled; otherwise the pending
                                // payload is handed to the prelogin screen.
                                if (AppData.get(context).isTokenEnabled) {
                                    val app = context.applicationContext as AppData
                                    val isAuthenticated = AppData.dispatchCall(
                                        arrayOf<Any?>(app, app.isBankingSession),
                                        -1819678257,
                                        1819678268,
                                        System.identityHashCode(app)
                                    ) as Boolean
                                    val service = biometricService
                                    val executor = ContextCompat.getMainExecutor(context)
                                    val cryptoStore = (context.applicationContext as AppData).services().cryptoStore()
                                    val keyAlias = biometricService.format(app.isBankingSession)
                                    val useStrongBox = SecurityConfig.useStrongBox
                                    // The negated dispatch result is passed both when fetching the
                                    // cipher and to authenticate, so both calls see the same flag.
                                    val unsuccessful = !isAuthenticated
                                    service.authenticate(
                                        activity as BaseActivity,
                                        executor,
                                        cryptoStore.getCipher(context, keyAlias, unsuccessful, useStrongBox),
                                        unsuccessful,
                                        { _: Int, err: CharSequence ->
                                            LogSink.log(LogSink.instance, context, "Biometrics error: $err")
                                            // On a biometric error the payload is not lost; it
                                            // goes to the prelogin screen as pending items.
                                            activity.startActivity(PreloginActivity.createIntentWithPendingItems(context, payload))
                                        },
                                        { cipher: Cipher ->
                                            app.setSession(null)
                                            val fetchSession = { app.services().authenticate("2", cipher = cipher) }
                                            RequestExecutor.execute(fetchSession, CipherResultStep(AnonymizeRepository.fetch(app, "action/pushNotification", payload), activity, callback, app))
                                                .show(activity.supportFragmentManager)
                                        }
                                    )
                                } else {
                                    activity.startActivity(PreloginActivity.createIntentWithPendingItems(context, payload))
                                }
                            }

                            return
                        }
                    } else {
                        return
                    }
                }
                // 3-D Secure branch: isPushHandled decides between the banking and token flows for
                // every later step.
                if (DocumentPolicy.run { payload.isAuthorize3ds() }) {
                    addPreloginFlag(payload, activity as Activity, false)
                    val appData = AppData.get(context)
                    val isBankingFlow = DocumentPolicy.run { payload.isPushHandled(context) }

                    if (appData.shouldRegister(isBankingFlow)) {
                        // An existing common/serviceType (for example one set by the sender) is
                        // kept; only when it is missing is service/banking or service/token added.
                        val item = payload.find { it.key == "common/serviceType" }
                        if (item == null) {
                            payload.add(PushParam("common/serviceType", if (isBankingFlow) "service/banking" else "service/token"))
                        }

                        if (isBankingFlow) {
                            // Only the fingerprint flag matching the flow is sent: payment for
                            // banking, token otherwise.
                            payload.add(PushParam("fingerprint/payment", appData.isPaymentEnabled.toString()))
                        } else {
                            payload.add(PushParam("fingerprint/token", appData.isTokenEnabled.toString()))
                        }

                        appData.setPushState(isBankingFlow)

                        val controller = AddressRepository.fetch(appData, "secure3D/review", payload)
                        RequestExecutor.execute(controller, { result -> if (result != null) callback.handleAction(result) })
                            .show(activity.supportFragmentManager)
                        return
                    } else {
                        return
                    }
                }
                val factors = payload.find { it.key == "SECTION" }
                // SECTION "mcash_challenge" (any case) opens the mCash review. Here fromPrelogin
                // depends on the back stack, because shouldCheckActive is true.
                val isLoyaltyFlow = factors != null && factors.value?.equals("mcash_challenge", ignoreCase = true) == true

                if (isLoyaltyFlow) {
                    addPreloginFlag(payload, activity as Activity, true)
                    val controller = AddressRepository.fetch(context.applicationContext as AppData, "wallet/mCashReview", payload)
                    RequestExecutor.execute(controller, { result -> if (result != null) callback.handleAction(result) })
                        .show(activity.supportFragmentManager)
                    return
                }
                // Any payload that carries a messageType key stops here without a request or
                // route.
                if (payload.find { it.key == MESSAGE_TYPE } != null) {
                    return
                }

                val preloginFlows = listOf(
                    "prelogin:activate:token",
                    "prelogin:mobiletoken",
                    "prelogin:smartkey+security",
                    "prelogin:smartkey+settings",
                    "prelogin:smartkey+menu"
                )
                val prelogin = payload.find { it.key == "SECTION" && it.value?.equals("int", ignoreCase = true) == true }
                val isPreloginSection = prelogin != null

                if (isPreloginSection) {
                    // Any param whose lowercased value is one of the five prelogin flows
                    // qualifies, whatever its key.
                    val preloginStep = payload.find { preloginFlows.contains(it.value?.lowercase(Locale.getDefault())) }
                    if (preloginStep != null) {
                        val focus = payload.find { it.key == "FOCUS_L1" }?.value
                        if (focus != null) {
                            // Three focus values all lead to the smartkey menu, while settings and
                            // security keep their own target. A null or unknown FOCUS_L1 routes
                            // nothing, but the push still ends here.
                            if (focus.equals("prelogin:activate:token", ignoreCase = true) ||
                                focus.equals("prelogin:mobiletoken", ignoreCase = true) ||
                                focus.equals("prelogin:smartkey+menu", ignoreCase = true)
                            ) {
                                routeWithToken(activity, "prelogin:smartkey+menu")
                            } else if (focus.equals("prelogin:smartkey+settings", ignoreCase = true)) {
                                routeWithToken(activity, "prelogin:smartkey+settings")
                            } else if (focus.equals("prelogin:smartkey+security", ignoreCase = true)) {
                                routeWithToken(activity, "prelogin:smartkey+security")
                            }
                        }
                        return
                    }
                }

                // Generic fallback: the request goes through fetchRemote with push state set to
                // true.
                addPreloginFlag(payload, activity as Activity, true)
                val appData = AppData.get(context)
                appData.setPushState(true)

                val controller = AddressRepository.fetchRemote(appData, "action/pushNotification", payload)
                RequestExecutor.execute(controller, { result -> if (result != null) callback.handleAction(result) })
                    .show(activity.supportFragmentManager)
                return
            }
        } else {
            data.openRoute(activity as Activity, intent.extras)
        }
    }

    private fun routeWithToken(activity: HostActivity, token: String) {
        // The first matching type wins, and an activity of none of these types is left untouched.
        // RoutingActivity passes the token in a Bundle under KEY_MTOKEN, while ParamSink receives
        // it as a param.
        when (activity) {
            is ParamRouter -> activity.routeToken(token)
            is RoutingActivity -> {
                val context = activity as Context
                (context.applicationContext as AppData).openRoute(activity as Activity, Bundle().apply { putString("KEY_MTOKEN", token) })
            }
            is ParamSink -> activity.addParam(PushParam("KEY_MTOKEN", token))
        }
    }

    private fun addPreloginFlag(
        payload: ArrayList<PushParam>,
        activity: Activity,
        shouldCheckActive: Boolean
    ) {
        // With no active session the flag is always "true". With a session it is "true" only when
        // shouldCheckActive is set and no prelogin fragment is on the back stack. For example, a
        // session with shouldCheckActive false gives "false".
        val backendSession = AppData.get(activity).activeSession()

        var isFromPrelogin = true

        if (backendSession != null) {
            isFromPrelogin = shouldCheckActive && !hasPreloginInBackStack(activity)
        }

        payload.add(PushParam("fromPrelogin", isFromPrelogin.toString()))
    }

    // Walks the back stack from the top and looks for a prelogin screen
    private fun hasPreloginInBackStack(activity: Activity): Boolean {
        // A host that is not a FragmentActivity counts as having no prelogin screen.
        val fragmentManager = (activity as? FragmentHostActivity)?.supportFragmentManager ?: return false
        for (i in fragmentManager.backStackEntryCount - 1 downTo 0) {
            // Back stack entry names are used as fragment tags, so a prelogin fragment added under
            // a different tag is not found.
            val fragment = fragmentManager.findFragmentByTag(fragmentManager.getBackStackEntryAt(i).name)
            if (fragment is PreloginFragment) {
                return true
            }
        }
        return false
    }

    @JvmStatic
    fun showNotification(
        context: Context,
        notificationChannel: String,
        data: Bundle,
        notificationId: Int,
        pendingIntent: PendingIntent
    ): Boolean {
        // A missing or empty title becomes "Smart Banking"; the body falls back from content to
        // messageBody and then to "Empty body".
        val title = data.getString("title")?.ifEmpty { "Smart Banking" } ?: "Smart Banking"
        val text = data.getString("content") ?: data.getString("messageBody") ?: "Empty body"

        // Channels exist only from API 26. The channel id doubles as its visible name, and
        // recreating an existing channel keeps its user settings.
        if (Build.VERSION.SDK_INT >= 26) {
            (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(
                NotificationChannel(notificationChannel, notificationChannel, 4)
            )
        }

        val largeIconDrawable = BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher)

        // The builder starts with an empty channel id, which setChannelId then replaces with the
        // real one.
        val smallNotification = NotificationCompat.Builder(context, "")
            .setChannelId(notificationChannel)
            .setContentText(text)
            .setContentTitle(title)
            .setAutoCancel(true)
            .setPriority(5)
            .setStyle(NotificationCompat.BigTextStyle().bigText(text))
            .setLargeIcon(largeIconDrawable)
            .setSmallIcon(R.drawable.ic_navigation_small_icon)
            .apply {
                if (pendingIntent != null) {
                    this.setContentIntent(pendingIntent)
                }
            }.build()

        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).notify(notificationId, smallNotification)

        // Returns true on every path once notify has been called.
        return true
    }

    @JvmStatic
    fun createNotificationIntent(
        context: Context,
        data: Bundle,
        action: String,
        notificationId: Int
    ): PendingIntent {
        val intent = Intent(context.applicationContext, PushActivity::class.java)
        // notificationId is both an extra and the request code, so different ids give separate
        // PendingIntents. FLAG_ONE_SHOT lets each be sent once, and FLAG_IMMUTABLE stops senders
        // from changing the intent.
        intent.putExtra("NOTIFICATION_ID", notificationId)
        intent.putParcelableArrayListExtra("METADATA", bundleToFactors(data))
        intent.putExtra("type", action)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        return PendingIntent.getActivity(context, notificationId, intent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)
    }

    // Converts the bundle's string values into push params
    private fun bundleToFactors(source: Bundle): ArrayList<PushParam> {
        // The list is sized to the key count, but only string values are kept. Bundle.getString
        // returns null for a value of another type, so such entries are skipped.
        val keys = source.keySet()
        val params = ArrayList<PushParam>(keys.size)

        for (key in keys) {
            // A failure on one key is swallowed, so the remaining keys are still converted.
            runCatching {
                val value = source.getString(key)
                if (value != null) {
                    params += PushParam(key, value)
                }
            }.onFailure {
                LogConfig.isEnabled
            }
        }

        return params
    }

    @JvmStatic
    fun sendIpBroadcast(context: Context) {
        // Sent through LocalBroadcastManager, so only receivers registered in this process get it.
        LocalBroadcastManager.getInstance(context).sendBroadcast(Intent("hr.telleza.android.muci.ui.IP_BROADCAST_INTENT"))
    }

    /**
     * Any payload containing this key is ignored by handlePushIntent.
     */
    const val MESSAGE_TYPE = "messageType"

    /** An mCash withdrawal push (o.osData): it carries [MCASH_ID] and [MCASH_SECTION] = [MCASH_USED]; its channel is [MCASH_SECTION]. */
    const val MCASH_ID = "mCashId"
    const val MCASH_SECTION = "mcash"
    const val MCASH_USED = "used"
    const val IS_TAC_VALID = "isTACValid"
    const val FALSE_VALUE = "false"
}
