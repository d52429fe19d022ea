/*
 * Runs a screen that waits for an SMS code, shows a countdown and forwards a received code to
 * ScanViewModel. One of the two newInstance factories fills the fragment arguments, which set the
 * analytics names, the timeout and whether the container view shows. The view model drives the
 * screen through onEvent. Start creates a CountdownReceiver, Tick updates the counter text and
 * Stop cancels the receiver, while other events open an info dialog or a file, or trim the back
 * stack. onResult reports to a parent ResultListener.
 */
package o

import org.koin.core.parameter.ParametersHolder
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import o.ScanViewModel.ScanEvent
import o.EventBindingFragment as BindingFragment
import o.FragmentAcSmsBinding as ScreenBinding

class AcSmsFragment :
    BindingFragment<ScreenBinding>(), ScanView, CountdownReceiver.Listener {

    /**
     * Implemented by a parent fragment that onResult finds with findParent, called after the
     * optional analytics click.
     */
    interface ResultListener {

        fun onActivityResult()
    }

    /**
     * Null when the flag-based factory built the fragment. When present, it hides the container in
     * setupViews and becomes the view model's parameter.
     */
    private val otpData by lazy { arguments?.getParcelable<Parcelable>(ARG_ACTION_OTP) as OtpParcel? }

    // View model bound to this fragment's store, created with the OTP as its parameter
    protected val viewModel: ScanViewModel by TokenProvider(this).let { owner ->
        getJsonFactory.RemoteActionCompatParcelizer(
            this,
            ScanViewModel::class,
            ViewModelStoreProvider(owner),
            ViewModelFactoryProvider(owner, { ParametersHolder(arrayOf<Any?>(otpData).toMutableList()) }, this)
        )
    }

    /**
     * Read once, when the fragment is constructed.
     */
    private val showToolbar = AppConfig.isToolbarVisible()

    /**
     * Time of the first start in milliseconds. It is saved and restored with the instance state,
     * so the countdown is measured from the original start rather than from each restart.
     */
    private var timestamp: Long? = null

    private val analyticsPageName by lazy { arguments?.getString(ARG_ANALYTICS_PAGE_NAME) }

    private val analyticsTypologyPage by lazy { arguments?.getString(ARG_ANALYTICS_TYPOLOGY_PAGE) }

    private val enterManuallyButtonName by lazy { arguments?.getString(ARG_ENTER_MANUALLY_BUTTON_NAME) }

    /**
     * Bundle.getBoolean gives false for a missing key, so the OTP factory yields false. The elvis
     * operator covers null arguments.
     */
    private val isOnboarding by lazy { arguments?.getBoolean(ARG_IS_ONBOARDING) ?:  false}

    /**
     * The onboarding flag picks which AppConfig timeout applies. The value is read once, on first
     * use.
     */
    private val timeoutSeconds by lazy { (if (isOnboarding) AppConfig.onboardingSmsTimeout() else AppConfig.smsTimeout()) }

    /**
     * This fragment's own receiver. It is created on Start only while null and cleared on Stop.
     */
    private var countdownReceiver: CountdownReceiver? = null

    override val scanState: BaseViewModel get() = viewModel

    override fun isShowToolbar() = showToolbar

    /**
     * Both analytics overrides are null when the OTP factory built the fragment.
     */
    override val sessionToken: String? get() = analyticsPageName

    override val playbackState: String? get() = analyticsTypologyPage

    override val layoutResId: Int get() = R.layout.fragment_ac_sms

    override fun setupViews(savedInstanceState: Bundle?) {
        binding.setView(this)
        if (savedInstanceState != null) {
            // Restoring the start time keeps onStart from resetting it after recreation.
            timestamp = savedInstanceState.getLong("timestamp")
        }
        if (isOnboarding  && !AppConfig.isManualEntryInOnboarding()) {
            binding.container.visibility = View.GONE
        }

        if (AppConfig.useAlternativeSmsTexts()) {
            binding.titleText.setText(2131886374)
            binding.subtitleText.setText(2131886277)
        }
        // This check runs after the onboarding rule, so the security-profile flag wins. For
        // example, onboarding with manual entry off hides the container, and isInSecurityProfile
        // true then shows it again. The reset flags or an OTP hide it only when that flag is
        // false.
        if (arguments?.getBoolean(ARG_IS_IN_SECURITY_PROFILE) == true) {
            binding.container.visibility = View.VISIBLE
        } else if (arguments?.getBoolean(ARG_IS_SECURITY_PIN_RESET) == true
            || arguments?.getBoolean(ARG_IS_CONTACT_DATA_RESET) == true || otpData != null) {
            binding.container.visibility = View.GONE
        }
        // Called after the views are set up, so events that arrive can use the binding.
        viewModel.start()
    }

    override fun onStart() {
        super.onStart()
        // Only the first start records the time, which keeps the countdown anchored.
        timestamp ?: run {
            timestamp = System.currentTimeMillis()
        }
        updateCountdown()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels both this fragment's receiver and the host's, then drops the host's reference so
        // it is not reused.
        countdownReceiver?.cancel(requireActivity())
        (activity as? SmsCountdownHost)?.countdownReceiver?.cancel(requireActivity())
        (activity as? SmsCountdownHost)?.countdownReceiver = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putLong("timestamp", timestamp!!)
    }

    override fun onEvent(event: UiEvent) {
        when (event) {
            is ScanEvent.Start      -> {
                activity?.apply {
                    // The null check prevents a second receiver when Start arrives again.
                    if ((applicationContext as App).isSmsReaderEnabled() && countdownReceiver == null) {
                        countdownReceiver = CountdownReceiver.create(this, this@AcSmsFragment)
                    }
                }
            }

            is ScanEvent.Stop       -> {
                // Cancelling needs an activity, but the reference is cleared in any case so a
                // later Start can create a fresh receiver.
                activity?.let { countdownReceiver?.cancel(it) }
                countdownReceiver = null
            }

            is ScanEvent.Tick       -> onTick(event.millis)

            is ScreenItem           -> (activity as? onConfigurationChanged)?.let { host ->
                event.popUpTo?.let { name ->
                    val supportFragmentManager = host.supportFragmentManager
                    // This runs only when popUpTo is set, so the back stack is trimmed before the
                    // dialog is added.
                    supportFragmentManager.read(supportFragmentManager.MediaBrowserCompatItemReceiver(name, -1, 1), false)
                }
                // Adds an info dialog over the content container, with the title, the optional
                // subtitle and the event type.
                FragmentNavigator.addFragment(
                    host,
                    com.microblink.library.R.id.content,
                    InfoDialogFragment.newInstance(
                        host,
                        getString(event.titleRes),
                        null,
                        event.subtitleRes?.let { res -> getString(res) },
                        event.type,
                        null,
                        null
                    ),
                    true,
                    null
                )
            }

            is UiEvent.ShowFile     -> (activity)?.let { SessionFiles.open(it, event.path, event.flags) }

            is UiEvent.ShowMessage  -> (activity as? onConfigurationChanged)?.let {
                val supportFragmentManager = it.supportFragmentManager
                // The last argument is 1 when event.inclusive is true and 0 otherwise.
                supportFragmentManager.read(
                    supportFragmentManager.MediaBrowserCompatItemReceiver(event.name, -1, if (event.inclusive) 1 else 0),
                    false
                )
            }

            else                    -> super.onEvent(event)
        }
    }

    // Hands the host's countdown the time left since the screen was first started
    private fun updateCountdown() {
        (activity as? SmsCountdownHost)?.countdownReceiver?.let {
            // Clamped at zero, so a screen started longer ago than the timeout passes 0 rather
            // than a negative value.
            it.updateTime(maxOf(timeoutSeconds.toLong() - System.currentTimeMillis() + timestamp!!, 0L))
        }
    }

    override fun onDateScanned(dateInMrzFormat: String) {
        // The scanned string is passed on unchanged as the SMS content.
        viewModel.onSmsReceived(dateInMrzFormat)
    }

    private fun onTick(millisUntilFinished: Long) {
        countdownReceiver?.let {
            // Ignored when no receiver is running. Integer division drops the remainder, so 59999
            // ms shows "59".
            binding.counterText.setText((millisUntilFinished / 1000L).toString())
            it.updateTime(millisUntilFinished)
        }
    }

    override fun onCountdownTick(secondsLeft: Long) {
        // The receiver's own callback already gives whole seconds, so no conversion is done here.
        binding.counterText.setText(secondsLeft.toString())
    }

    override fun onResult() {
        // The click is tracked only when a button name was passed to the factory.
        enterManuallyButtonName?.let {
            Analytics.trackClick(context, it, analyticsTypologyPage)
        }

        val result = findParent(null, ResultListener::class.java)

        // With no ResultListener parent, nothing happens.
        result?.onActivityResult()
    }

    override fun onCreate() {
        // Lists Stop ahead of a ScreenItem tagged "AcSmsFragment". onEvent handles these by
        // cancelling the receiver and opening the info dialog.
        viewModel.events.MediaBrowserCompatCustomActionResultReceiver(UiEvent.ItemList(listOf(ScanEvent.Stop, ScreenItem(2131886379, 2131886218, 2, "AcSmsFragment"))))
    }

    companion object {
        private const val ARG_ACTION_OTP = "actionOtp"

        private const val ARG_IS_ONBOARDING = "isOnboarding"
        private const val ARG_IS_SECURITY_PIN_RESET = "isSecurityPinReset"
        private const val ARG_IS_CONTACT_DATA_RESET = "isContactDataReset"
        private const val ARG_ANALYTICS_PAGE_NAME = "analyticsPageName"
        private const val ARG_ANALYTICS_TYPOLOGY_PAGE = "analyticsTypologyPage"
        private const val ARG_ENTER_MANUALLY_BUTTON_NAME = "enterManuallyButtonName"

        private const val ARG_IS_IN_SECURITY_PROFILE = "isInSecurityProfile"

        /**
         * Sets only the OTP, so every flag reads false and every analytics name reads null.
         */
        fun newInstance(otp: OtpParcel): AcSmsFragment {
            val fragment = AcSmsFragment()
            fragment.arguments = Bundle().apply { putParcelable(ARG_ACTION_OTP, otp as Parcelable) }
            return fragment
        }

        fun newInstance(
            isOnboarding: Boolean,
        isSecurityPinReset: Boolean = false,
        isContactDataReset: Boolean = false,
        isInSecurityProfile: Boolean = false,
        analyticsPageName: String? = null,
        analyticsTypologyPage: String? = null,
        enterManuallyButtonName: String? = null,
    ): AcSmsFragment {
            val fragment = AcSmsFragment()
            // Every key is written, including null strings for absent analytics names.
            fragment.arguments = Bundle().apply {
                putBoolean(ARG_IS_ONBOARDING, isOnboarding)
                putBoolean(ARG_IS_SECURITY_PIN_RESET, isSecurityPinReset)
                putBoolean(ARG_IS_CONTACT_DATA_RESET, isContactDataReset)
                putString(ARG_ANALYTICS_PAGE_NAME, analyticsPageName)
                putString(ARG_ANALYTICS_TYPOLOGY_PAGE, analyticsTypologyPage)
                putString(ARG_ENTER_MANUALLY_BUTTON_NAME, enterManuallyButtonName)
                putBoolean(ARG_IS_IN_SECURITY_PROFILE, isInSecurityProfile)
            }
            return fragment
        }
    }
}
