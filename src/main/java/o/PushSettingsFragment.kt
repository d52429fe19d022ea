/*
 * Builds a settings screen from the app's configured list of row types, then keeps its push
 * switches in step with the system notification permission. setupViews turns each enabled type
 * into either a plain item row or a switch row; item rows hand navigation to a
 * PushSettingsNavigator found through ComponentLocator. Switches of types 3 and 4 go through
 * updatePushState, while the type 5 switch goes through onToggleChanged, confirmation dialogs and
 * syncPushRegistration, which sends a register or unregister request. awaitingSettingsReturn
 * connects the permission dialog to handleToggleClick, which onResume runs, and each silent switch
 * change detaches its listener and then reattaches toggleListener.
 */
package o

import android.content.Context
import android.os.Bundle
import android.widget.CompoundButton
import androidx.appcompat.app.AlertDialog
import app.AnalyticsTracker as Analytics
import app.ListenerLookup as ComponentLocator
import o.RequestExecutor as RequestRunner
import rpc.DataItem as RequestItem
import support.AddressRepository as PushRequests

class PushSettingsFragment : SettingsBaseFragment<SettingsBinding>() {

    override val isShowToolbar   = true
    override val sessionToken    = "online:token:settings:home"
    override val playbackState   = "settings"
    override val layoutResId     get() = R.layout.fragment_token_settings

    private lateinit var rows: List<SettingsRow>

    override fun setupViews(savedInstanceState: Bundle?) {
        // With no context or no session, userName is null and is passed to the format as null.
        val userName = context?.let { it.applicationContext as AppProvider }?.sessionInfo()?.userName()
        binding.statusText.text = String.format(getString(R.string.push_settings_status), userName)

        // Rows follow the order of enabledRowTypes; mapNotNull drops unknown types and rows whose
        // feature is off, and the list is empty when there is no context.
        rows = context?.let { it.applicationContext as AppProvider }
            ?.settingsConfig()?.enabledRowTypes().orEmpty()
            .mapNotNull { rowType ->
                when (rowType) {
                    1 -> SettingsItemRow(
                        title = getString(R.string.push_settings_security_title), subtitle = getString(R.string.push_settings_security_subtitle), null,
                        onClick = { ComponentLocator.find(this, null, PushSettingsNavigator::class.java)?.onSuccess() },
                        type = rowType, context = context, parent = binding.rowContainer)
                    2 -> SettingsItemRow(
                        title = getString(R.string.security_settings_user_id_title), subtitle = null, null,
                        onClick = { ComponentLocator.find(this, null, PushSettingsNavigator::class.java)?.onFailure() },
                        type = rowType, context = context, parent = binding.rowContainer)
                    3 -> {
                        val pushFeature = context?.let { it.applicationContext as AppProvider }?.pushFeature()
                        // A null pushFeature makes the comparison false, so the row is left out;
                        // for example, with no push support the list [1, 3, 6] yields only rows 1
                        // and 6.
                        if (pushFeature?.isAvailable() == true) {
                            SettingsToggleRow(
                                title = getString(R.string.push_settings_push_title),
                                subtitle = pushSubtitle(isAlert = false),
                                checked = context?.let { it.applicationContext as AppProvider }?.isPushEnabled ?: false,
                                onClick = null, listener = pushListener,
                                type = rowType, context = context, parent = binding.rowContainer)
                        } else null
                    }
                    4 -> {
                        val pushFeature = context?.let { it.applicationContext as AppProvider }?.pushFeature()
                        if (pushFeature?.isAvailable() == true) {
                            SettingsToggleRow(
                                title = getString(R.string.push_settings_alert_title),
                                subtitle = pushSubtitle(isAlert = true),
                                checked = context?.let { it.applicationContext as AppProvider }?.isPushAlertEnabled() ?: false,
                                onClick = null, listener = alertListener,
                                type = rowType, context = context, parent = binding.rowContainer)
                        } else null
                    }
                    // The gate's result is cast to Boolean, so any other return type throws here;
                    // this row is the only one whose onClick is set, to handleToggleClick, which
                    // is what onResume relies on.
                    5 -> if (FeatureGate.isAdvertiserPreviewEnabled(
                            arrayOf<Any>(), 892273353, -892273353, System.currentTimeMillis().toInt()) as Boolean) {
                        SettingsToggleRow(
                            title = getString(R.string.push_settings_handle_title), subtitle = getString(R.string.push_settings_handle_subtitle),
                            checked = context?.let { it.applicationContext as AppProvider }?.isPushTokenValid() ?: false,
                            onClick = { handleToggleClick((it as SettingsToggleRow).switchButton) },
                            listener = { btn, checked -> onToggleChanged(btn, checked) },
                            type = rowType, context = context, parent = binding.rowContainer)
                    } else null
                    6 -> SettingsItemRow(
                        title = getString(R.string.push_settings_language_title), subtitle = getString(R.string.push_settings_language_subtitle), null,
                        onClick = { ComponentLocator.find(this, null, PushSettingsNavigator::class.java)?.onCancelled() },
                        type = rowType, context = context, parent = binding.rowContainer)
                    7 -> SettingsItemRow(
                        title = getString(R.string.security_settings_pin_title), subtitle = getString(R.string.security_settings_pin_subtitle), null,
                        onClick = { ComponentLocator.find(this, null, PushSettingsNavigator::class.java)?.onDismissed() },
                        type = 2, context = context, parent = binding.rowContainer)
                    else -> null
                }
            }
    }

    override fun onResume() {
        super.onResume()
        // Every resume runs each switch row's onClick with the row itself. For the type 5 row this calls
        // handleToggleClick, which brings the switch back in line with the system notification
        // permission after the user returns from system settings.
        rows.filterIsInstance<SettingsToggleRow>().forEach { it.onClick?.invoke(it) }
    }

    // --- Push state ---

    private fun pushSubtitle(isAlert: Boolean): String {
        val enabled = context?.let { it.applicationContext as AppProvider }
            ?.let { if (isAlert) it.isPushAlertEnabled() else it.isPushEnabled } ?: false
        return getString(if (enabled) R.string.push_settings_state_on else R.string.push_settings_state_off)
    }

    /**
     * Returns null when the first row with this type is not a switch; for example, findRow(1)
     * finds an item row and gives null.
     */
    fun findRow(type: Int): SettingsToggleRow? = rows.firstOrNull { it.type == type } as? SettingsToggleRow

    /**
     * Turning a switch on only tells the navigator (state 2 for alerts, 1 for push) and leaves the
     * stored flag and subtitle alone. Turning it off writes the flag and sets the off subtitle
     * straight away.
     */
    private fun updatePushState(checked: Boolean, isAlert: Boolean) {
        val app = context?.let { it.applicationContext as AppProvider } ?: return
        // This is set on every change, on or off, before the branch runs, so primaryMode reflects
        // the most recent toggle in either direction.
        lastToggleWasAlert = isAlert
        if (checked) {
            ComponentLocator.find(this, null, PushSettingsNavigator::class.java)
                ?.onStateChanged(if (isAlert) 2 else 1)
        } else if (isAlert) {
            app.setPushAlertEnabled(false); findRow(4)?.subtitleView?.text = getString(R.string.push_settings_state_off)
        } else {
            app.setPushEnabled(false); findRow(3)?.subtitleView?.text = getString(R.string.push_settings_state_off)
        }
    }

    // --- Push toggle ---

    val pushListener: CompoundButton.OnCheckedChangeListener =
        CompoundButton.OnCheckedChangeListener { _, checked -> updatePushState(checked, isAlert = false) }

    /**
     * This is the listener reattached after each silent change, so the type 5 row ends up with it
     * even though the row was built with an equivalent lambda.
     */
    private val toggleListener =
        CompoundButton.OnCheckedChangeListener { btn, checked -> onToggleChanged(btn, checked) }

    val alertListener: CompoundButton.OnCheckedChangeListener =
        CompoundButton.OnCheckedChangeListener { _, checked -> updatePushState(checked, isAlert = true) }

    /**
     * Set only when the user opens system settings from the permission dialog; handleToggleClick
     * reads it and clears it.
     */
    private var awaitingSettingsReturn = false
    var lastToggleWasAlert = false

    /** Whether the switch last turned on is the push (primary) rather than the alerts one. */
    val primaryMode: Boolean get() = !lastToggleWasAlert

    /**
     * Turning the switch on registers at once if notifications are allowed, and otherwise reverts
     * it and offers system settings. Turning it off asks for confirmation first.
     */
    private fun onToggleChanged(btn: CompoundButton, checked: Boolean) {
        val ctx = context ?: return
        if (checked) {
            if (NotificationSettingsHelper.isNotificationAllowed(ctx)) {
                syncPushRegistration(enabled = true, btn = btn)
            } else {
                // Uncheck — user goes to settings to allow
                btn.setOnCheckedChangeListener(null)
                btn.isChecked = false
                btn.setOnCheckedChangeListener(toggleListener)
                AlertDialog.Builder(ctx)
                    .setTitle(R.string.push_settings_allow_title)
                    .setMessage(R.string.push_settings_allow_message)
                    .setPositiveButton(R.string.push_settings_allow_open) { _, _ ->
                        startActivity(AppUi.notificationSettingsIntent(ctx))
                        // The flag is set only after the settings activity is started, so choosing
                        // "later" leaves the switch off with no pending return.
                        awaitingSettingsReturn = true
                    }
                    .setNegativeButton(R.string.push_settings_allow_later, null)
                    .create().show()
            }
        } else {
            // Confirming unregisters the token; cancelling restores the checked state silently, so
            // no request is sent.
            AlertDialog.Builder(ctx)
                .setTitle(R.string.push_settings_off_title)
                .setMessage(R.string.push_settings_off_message)
                .setPositiveButton(R.string.push_settings_off_confirm) { _, _ -> syncPushRegistration(enabled = false, btn = btn) }
                .setNegativeButton(R.string.push_settings_cancel) { _, _ ->
                    // Cancelled: restore the checked state without notifying the listener
                    btn.setOnCheckedChangeListener(null)
                    btn.isChecked = true
                    btn.setOnCheckedChangeListener(toggleListener)
                }
                .create().show()
        }
    }

    // Re-checks the push toggle against the system notification permission when the row is refreshed
    private fun handleToggleClick(button: CompoundButton) {
        // Case 1: the user came back from settings, permission is now granted and the switch is
        // still off, so it is checked silently and registration runs. For example, the user taps
        // on, is denied, opens settings, allows and returns, and the switch turns on.
        if (awaitingSettingsReturn
            && NotificationSettingsHelper.isNotificationAllowed(requireContext()) && !button.isChecked) {
            button.setOnCheckedChangeListener(null)
            button.isChecked = true
            button.setOnCheckedChangeListener(toggleListener)
            syncPushRegistration(enabled = true, btn = button)
            awaitingSettingsReturn = false
            return
        }
        // Case 2: the switch is on but the permission was revoked outside the app, so it is
        // unchecked silently and no unregister request is sent.
        if (button.isChecked && !NotificationSettingsHelper.isNotificationAllowed(requireContext())) {
            button.setOnCheckedChangeListener(null)
            button.isChecked = false
            button.setOnCheckedChangeListener(toggleListener)
        }
        // Cleared on both paths, so a later resume does not auto-enable the switch unless the
        // dialog sets the flag again.
        awaitingSettingsReturn = false
    }

    private fun syncPushRegistration(enabled: Boolean, btn: CompoundButton) {
        val ctx = context ?: return
        val token = NotificationSettingsHelper.pushToken(ctx)
        // The same two items (token and service type) go to whichever endpoint matches the new
        // state; success stores the new registered flag.
        val url = if (enabled) { "action/pushRegister" } else { "action/pushUnregister" }
        val items = listOf(
            RequestItem("common/pushHandle", token),
            RequestItem("common/serviceType", "service/token"))
        val app = ctx.applicationContext as AppProvider
        val request = RequestRunner.execute(PushRequests.fetchRemote(app, url, items)) { app.setPushRegistered(enabled) }
        // On failure, the switch is set back to the opposite of the requested state without
        // triggering the listener, and the error is then either shown as a message or passed to
        // ErrorReporter.
        request.onError = { err ->
            btn.setOnCheckedChangeListener(null)
            btn.isChecked = !enabled
            btn.setOnCheckedChangeListener(toggleListener)
            if (ErrorReporter.isRetryable(ApiCall.RequestException.errorCode(
                    arrayOf<Any>(err), 127032341, -127032341, System.identityHashCode(err)) as Int)) {
                // Only errors that isRetryable accepts get an inline message that includes
                // err.message; all others go to ErrorReporter with the hosting activity.
                AppUi.showMessage(ctx, getString(R.string.push_settings_error, err.message))
            } else ErrorReporter.report(activity, err)
        }
        request.show(childFragmentManager)
        // The action is tracked on every call, whatever the outcome of the request.
        Analytics.tracker.trackAction(
            ctx, if (enabled) { "online:token:settings:summary+push:pop+up:cta+activate" } else { "online:token:settings:summary+push:pop+up:cta+deactivate" },
            "settings")
    }

    // --- Navigator interface ---

    interface PushSettingsNavigator {
        /**
         * Item rows call these: type 1 calls onSuccess, 2 calls onFailure, 6 calls onCancelled and
         * 7 calls onDismissed, while onStateChanged comes only from updatePushState.
         */
        fun onSuccess()
        fun onFailure()
        fun onCancelled()
        fun onDismissed()
        fun onStateChanged(state: Int)
    }

    companion object {
        /**
         * Returns the instance supplied by the app's settings configuration instead of creating a
         * new one; it needs an application context that implements AppProvider, otherwise the cast
         * throws.
         */
        fun from(context: Context): PushSettingsFragment =
            (context.applicationContext as AppProvider).settingsConfig().pushSettingsFragment()
    }
}
