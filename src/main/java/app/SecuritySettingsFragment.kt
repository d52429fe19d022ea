/*
 * Shows a screen of security settings rows, built in the order given by the configured item ids.
 * Each tapped row may report an analytics action, then forwards the tap to an ActionHandler found
 * through ListenerLookup. The fields are argument delegates that create fills before the fragment
 * is shown. setupViews builds the rows into pages, and updateValues later rewrites the status,
 * phone and email rows in place. Because of that, updateValues must not run before setupViews.
 */
package app

import android.os.Bundle
import app.BindingFragment as BaseBindingFragment
import hr.telleza.android.jimba.mUCI.sk.R
import support.FragmentArgument as ArgumentDelegate

class SecuritySettingsFragment: BaseBindingFragment<SecuritySettingsBinding>() {

    val isShowToolbar = true
    /**
     * Lazy, so it reads isAnonymousRegime on first access, which must come after create has set
     * the arguments. The value then stays fixed for this instance.
     */
    val loginTag: String? by lazy { if (isAnonymousRegime) "prelogin:security+settings" else null }
    val settingsTag = "settings"
    override fun getLayoutResId() = R.layout.fragment_security_profile

    /**
     * An argument delegate, so it survives recreation. It is set only by create and updateValues.
     * 100 and 101 are the two known statuses, and 0 means none is known yet.
     */
    private var mode by ArgumentDelegate<Int>()
    /**
     * Filled only by setupViews. It holds just the rows that were built, so unknown ids and a
     * hidden status row have no entry here.
     */
    private lateinit var pages: List<SettingsItem>
    private var userPhoneNumber by ArgumentDelegate<String?>()
    private var userEmailAddress by ArgumentDelegate<String?>()
    private var isAnonymousRegime by ArgumentDelegate<Boolean>()

    companion object {
        // A null phone or email is stored as an empty string, so the phone and email rows get an
        // empty subtitle rather than a null one.
        fun create(mode: Int, phone: String?, email: String?, anonymous: Boolean) = SecuritySettingsFragment().also {
            it.mode = mode
            it.userPhoneNumber = phone ?: ""
            it.userEmailAddress = email ?: ""
            it.isAnonymousRegime = anonymous
        }
    }

    /**
     * Unlike the other tap handlers, this one reports analytics in both regimes, under a different
     * action name in each. The handler call depends on mode as it is at tap time: 100 calls
     * onMode100, 101 calls onMode101, and any other value, 0 included, calls onDefaultMode.
     */
    private fun toggleBlock() {
        if (isAnonymousRegime) {
            AnalyticsTracker.trackAction(context, "prelogin:security+settings:cta+block+unblock", "settings")
        } else {
            AnalyticsTracker.trackAction(context, "online:token:settings:home:cta+user+id+status", "settings")
        }
        // A null listener is tolerated by the safe calls below. The tap then only reports
        // analytics.
        val listener = ListenerLookup.find(this, null, ActionHandler::class.java)
        when (mode) {
            100 -> listener?.onMode100()
            101 -> listener?.onMode101()
            else -> listener?.onDefaultMode()
        }
    }

    /**
     * Analytics is reported only in the anonymous regime. The handler callback is made in both
     * regimes whenever a listener is found.
     */
    private fun changeEmail() {
        if (isAnonymousRegime) {
            AnalyticsTracker.trackAction(context, "prelogin:security+settings:cta+change+email", "settings")
        }
        val listener = ListenerLookup.find(this, null, ActionHandler::class.java)
        listener?.onChangeEmail()
    }

    private fun changePhone() {
        if (isAnonymousRegime) {
            AnalyticsTracker.trackAction(context, "prelogin:security+settings:cta+change+phone", "settings")
        }
        val listener = ListenerLookup.find(this, null, ActionHandler::class.java)
        listener?.onChangePhone()
    }

    private fun resetPin() {
        if (isAnonymousRegime) {
            AnalyticsTracker.trackAction(context, "prelogin:security+settings:cta+reset+pin", "settings")
        }
        val listener = ListenerLookup.find(this, null, ActionHandler::class.java)
        listener?.onResetPin()
    }

    private fun resetPassword() {
        if (isAnonymousRegime) {
            AnalyticsTracker.trackAction(context, "prelogin:security+settings:cta+reset+password", "settings")
        }
        val listener = ListenerLookup.find(this, null, ActionHandler::class.java)
        listener?.onResetPassword()
    }

    private fun changeUserId() {
        if (isAnonymousRegime) {
            AnalyticsTracker.trackAction(context, "prelogin:security+settings:cta+change+user+id", "settings")
        }
        val listener = ListenerLookup.find(this, null, ActionHandler::class.java)
        listener?.onChangeUserId()
    }

    /**
     * Implemented by whatever ListenerLookup returns. onScreenResumed is called on every onResume
     * of this fragment.
     */
    interface ActionHandler {
        fun onDefaultMode()
        fun onMode100()
        fun onMode101()
        fun onResetPassword()
        fun onResetPin()
        fun onChangePhone()
        fun onChangeEmail()
        fun onChangeUserId()
        fun onScreenResumed()
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        // mapNotNull drops ids other than 1 to 6, as well as a hidden status row. A repeated id
        // yields repeated rows, but updateValues only refreshes the first row of each type.
        pages = ConfigProvider.from(requireContext()).securitySettings().itemIds().mapNotNull {
            when (it) {
                1 -> TextSettingsItem(
                    getString(R.string.security_settings_user_id_title),
                    getString(R.string.security_settings_user_id_subtitle),
                    configUrl = null,
                    { changeUserId() },
                    it,
                    context = context,
                    container = binding.pageContainer
                )
                2 -> TextSettingsItem(
                    getString(R.string.security_settings_password_title),
                    getString(R.string.security_settings_password_subtitle),
                    configUrl = null,
                    { resetPassword() },
                    it,
                    context = context,
                    container = binding.pageContainer
                )
                // The block row is shown only once a status is known or in the anonymous regime
                3 -> if (mode != 0 || isAnonymousRegime) {
                    // With mode 101 the subtitle reads blocked. With 100, or any other non-zero
                    // value, it reads active. With mode 0 in the anonymous regime, the row is
                    // shown with no subtitle.
                    val block = mode == 101
                    TextSettingsItem(
                        title = getString(R.string.security_settings_status_title),
                        subtitle = if (mode != 0) getString(if (block)
                            R.string.security_settings_status_blocked else R.string.security_settings_status_active)
                        else null,
                        configUrl = null,
                        { toggleBlock() },
                        it,
                        context = context,
                        container = binding.pageContainer
                    )
                } else null
                4 -> TextSettingsItem(
                    getString(R.string.security_settings_phone_title),
                    userPhoneNumber,
                    configUrl = null,
                    { changePhone() },
                    it,
                    context = context,
                    container = binding.pageContainer
                )
                5 -> TextSettingsItem(
                    getString(R.string.security_settings_email_title),
                    userEmailAddress,
                    configUrl = null,
                    { changeEmail() },
                    it,
                    context = context,
                    container = binding.pageContainer
                )
                6 -> TextSettingsItem(
                    getString(R.string.security_settings_pin_title),
                    getString(R.string.security_settings_pin_subtitle),
                    configUrl = null,
                    { resetPin() },
                    it,
                    context = context,
                    container = binding.pageContainer
                )
                else -> null
            }
        }
    }

    /**
     * If the status row was hidden in setupViews, firstOrNull finds nothing and only the stored
     * mode changes. The next toggleBlock still uses that new mode. Here every mode other than 101
     * shows active, 0 included, whereas setupViews leaves the subtitle empty for 0.
     */
    fun updateValues(mode: Int, phone: String, email: String) {
        this.mode = mode
        pages.firstOrNull { it.type == 3 }?.valueText?.setText(getString(
            if (mode == 101) R.string.security_settings_status_blocked else R.string.security_settings_status_active))
        userPhoneNumber = phone
        pages.firstOrNull { it.type == 4 }?.valueText?.setText(phone)
        userEmailAddress = email
        pages.firstOrNull { it.type == 5 }?.valueText?.setText(email)
    }

    /**
     * The handler is looked up again on each resume, so a missing listener simply skips the
     * callback.
     */
    override fun onResume() {
        super.onResume()
        ListenerLookup.find(this, null, ActionHandler::class.java)?.onScreenResumed()
    }
}
