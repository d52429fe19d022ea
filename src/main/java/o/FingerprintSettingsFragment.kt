/*
 * Shows a single switch for fingerprint login, sets it from a boolean fragment argument, and
 * reports switch changes to analytics and to a parent SwitchListener. newInstance stores the
 * starting state under FINGERPRINT_ENABLED. setupViews reads it back, binds this fragment as the
 * layout's handler, and wires the switch so each toggle goes through sendSdrToggle. When
 * isLazyEnabled is false, setupViews also fills token and category, which syncSession later uses
 * to record a page view. Otherwise both stay null and syncSession records nothing.
 */
package o

import android.os.Bundle
import o.BindingFragment as BaseBindingFragment
import hr.telleza.android.jimba.mUCI.sk.R

class FingerprintSettingsFragment : BaseBindingFragment<FingerprintSettingsBinding>(), SwitchSettingsHandler {

    private var fingerprintEnabled: Boolean = false
    private val showSwitch = true
    private var itemKey: String? = null
    private var category: String? = null
    /**
     * Null until setupViews runs with isLazyEnabled false. getSessionToken returns it, and
     * syncSession skips tracking while it is null.
     */
    private var token: String? = null

    override fun getSessionToken(): String? {
        return token
    }

    override fun getPlaybackState(): String? {
        return category
    }

    override fun getItemKey(): String? {
        return itemKey
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_fingerprint_settings
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        getBinding().setHandler(this)

        // With no arguments or no key, the default false leaves the switch unchecked.
        arguments?.let { fingerprintEnabled = it.getBoolean(FINGERPRINT_ENABLED, false) }
        getBinding().fingerprintSwitch.isChecked = fingerprintEnabled
        getBinding().fingerprintSwitch.setOnCheckedChangeListener { _, isChecked ->
            sendSdrToggle(this, isChecked)
        }

        if (!isLazyEnabled()) {
            token = "online:token:settings:set+fingerprint+login"
            category = "settings"
        }
    }

    override fun isSwitchShown(): Boolean {
        return showSwitch
    }

    override fun getExtraText(): String {
        return getString(R.string.fingerprint_switch_extra_text);
    }

    override fun notifySwitchState() {
        findParent(null, SwitchListener::class.java)?.onSwitchChanged(
            getBinding().fingerprintSwitch.isChecked
        )
    }

    /**
     * Only a checked confirmation reaches the parent. An unchecked one is ignored here.
     */
    override fun onConfirmation(isChecked: Boolean) {
        if (isChecked) {
            findParent(null, SwitchListener::class.java)?.onSwitchEnabled()
        }
    }

    override fun syncSession() {
        token?.let {
            val tracker = AnalyticsTracker.DEFAULT
            // context!! throws if the fragment has no context when syncSession is called.
            tracker.trackPage(context!!, it, category)
        }
    }

    interface SwitchListener {
        fun onSwitchChanged(isChecked: Boolean)
        fun onSwitchEnabled()
    }

    companion object {

        private const val FINGERPRINT_ENABLED = "isFPEnabled"

        @JvmStatic
        fun newInstance(enabled: Boolean)
            = FingerprintSettingsFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(FINGERPRINT_ENABLED, enabled)
                }
            }

        @JvmStatic
        fun sendSdrToggle(fragment: FingerprintSettingsFragment, isChecked: Boolean) {
            // When isLazyEnabled is true no event is sent, just as setupViews then leaves token
            // null and no page view is tracked.
            if (!fragment.isLazyEnabled()) {
                val tracker = AnalyticsTracker.DEFAULT;
                AnalyticsTracker.trackEvent(
                    tracker,
                    fragment.context!!,
                    (if(isChecked)
                        "online:token:settings:sdr+enable+fingerprint+on"
                    else "online:token:settings:sdr+enable+fingerprint+off")
                )
            }
        }
    }
}
