/*
 * TokenActivity hosts the token screens as fragments in one container and turns each fragment
 * callback into the next screen or request. On creation it picks the first screen from the
 * intent's error code and the QR-scan setting. A lifecycle-bound coroutine then may fetch a
 * pending 3-D Secure action and apply a requested starting screen. PIN entry is shared by several
 * flows: the `state` field records which flow opened the PIN screen, and onPinEntered dispatches
 * on it. QR scans pass through QrDataValidator into QrResultFragment, and the raw scan waits in
 * pendingScreen until a confirmation opens TokenFragment.
 */
package o

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.widget.CompoundButton
import javax.crypto.Cipher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.LazyThreadSafetyMode
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.AnalyticsTracker
import app.BaseBindingActivity
import app.BiometricHelper
import app.FragmentNavigation
import app.QrDataValidator
import app.ReviewItems
import support.AddressRepository
import common.KeyboardUtils
import support.MenuUtil

/**
 * One activity implements every fragment listener interface, so each hosted fragment calls back
 * here. Back-stack positions are found by fixed tags such as "TokenSettingsFragment",
 * "TokenScanQRFragment" and "TokenScanQRHomeFragment".
 */
class TokenActivity: BaseBindingActivity<ActivityTokenBinding>(), TokenFragment.Listener, PinLoginFragment.Listener, PushSettingsFragment.PushSettingsNavigator, ChangePinFragment.Listener, DeactivationFragment.Listener, DeactivatedFragment.Listener, OtpFragment.Listener, QrScanFragment.QrListener, support.QrScanFragment.ResultCallback, QrResultFragment.Listener, UserIdInfoFragment.Listener, UserBlockedFragment.Listener, support.ParamRouter {
    /**
     * Read on first use from the "loggedInWithFP" extra, false when absent; newIntentWithOptions
     * writes it from isLoggedIn. It decides whether onUnlockRequested asks for a PIN or refreshes
     * tokens directly.
     */
    private val loggedInWithFp: Boolean by lazy { intent.getBooleanExtra("loggedInWithFP", false) }
    /**
     * onScanned posts its UI work with runOnUiThread, so it may run off the main thread; the
     * synchronized lazy makes sure the validator is created only once even then.
     */
    private val qrCodeParser by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        QrDataValidator()
    }

    /**
     * Which flow opened the PIN screen: 1 unlock, 2 login, 3 block user, 4 unblock user. Any other
     * value, including the initial 0, makes onPinEntered ignore the PIN. It is not written to the
     * saved state, so it starts at 0 again after recreation.
     */
    private var state = 0
    /**
     * Holds 100, 101 or 0 from initViews, and later 100 or 101 from onUserStatusChanged. It is
     * passed to SecurityActivity and decides the argument of UserBlockedFragment.
     */
    private var loginErrorCode = 0
    /**
     * Raw text of the last QR code the validator accepted, kept for onQrConfirmed. An Empty result
     * leaves the previous value in place.
     */
    private var pendingScreen: String? = null
    /**
     * Saved as "3dsPendingReqFetched" so that a recreated activity does not fetch the pending 3-D
     * Secure action a second time.
     */
    private var has3dsPendingRequest = false
    /**
     * Saved across recreation; once true it stops initViews from opening UserIdInfoFragment again
     * for error code 101.
     */
    private var userBlockedScreenShown = false
    private val biometricHelper by lazy { BiometricHelper() }


    override val isEnabled: Boolean = true

    /**
     * Looks up the scanner by the "TokenScanQRFragment" tag that onQrReady gives it. The as? cast
     * turns the call into a no-op when that fragment is missing or of another type.
     */
    private fun onRetryScanClicked() {
        AnalyticsTracker.trackAction(
            this, "online:token:qr:scan:qr+code+error:cta+retry", "trans"
        )
        (supportFragmentManager.findFragmentByTag("TokenScanQRFragment") as? support.QrScanFragment)?.resumeScanningIfVisible()
    }

    /**
     * A null name with flags 0 pops only the top back-stack entry, which leaves the scanner.
     */
    private fun onCancelScanClicked() {
        supportFragmentManager.popBackStack(null, 0)
    }

    /**
     * The order of steps matters here. The error code is normalised first, because it picks the
     * first screen. The saved flags are restored before the coroutine starts, so its check sees
     * them. The "startupAction" extra is handled synchronously on the main thread, before any
     * result from the coroutine arrives.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        (applicationContext as App).setLocked(false)
        // 0 (no code) becomes 100, 101 stays 101, anything else becomes 0
        loginErrorCode = when (intent.getIntExtra("errorCode", 0)) {
            0 -> 100
            101 -> 101
            else -> 0
        }
        userBlockedScreenShown = savedInstanceState?.getBoolean("userBlockedScreenShown") == true
        // After recreation the FragmentManager has already restored the container's fragment.
        // Adding a first screen only when the container is empty avoids stacking a duplicate.
        if (supportFragmentManager.findFragmentById(contentBinding.container.id) == null) {
            val fragment: Fragment
            val tag: String
            // For example, an errorCode extra of 101 with the blocked screen not yet shown opens
            // UserIdInfoFragment. With no errorCode, the code is 100, and the QR home scanner
            // opens when scanning is enabled, otherwise TokenFragment.
            if (loginErrorCode == 101 && !userBlockedScreenShown) {
                fragment = UserIdInfoFragment()
                tag = "UserIdInfoFragment"
            }
                else if (AppConfig.isQrScanEnabled()) {
                fragment = QrScanFragment()
                tag = "TokenScanQRHomeFragment"
            }
                else {
                fragment = (applicationContext as App).getTokenComponent().createTokenFragment()
                tag = "TokenFragment"
            }
            FragmentNavigation.showFragment(
                this,
                contentBinding.container.id,
                fragment,
                true,
                tag
            )
        }
        has3dsPendingRequest = savedInstanceState?.getBoolean("3dsPendingReqFetched") == true
        // lifecycleScope cancels this IO coroutine when the activity is destroyed, which also
        // drops a fetch that has not finished.
        lifecycleScope.launch(Dispatchers.IO) {
            if (AppConfig.is3dsEnabled() && !has3dsPendingRequest) {
                // The flag is set before the delay and the request. Even a failed or interrupted
                // fetch therefore counts as done, and that value is saved with the instance state.
                has3dsPendingRequest = true
                delay(1000L)
                // fetchRemote builds the call, invoke starts it and await suspends this IO
                // coroutine until the result, which carries either an error or a value.
                val result = AddressRepository.fetchRemote(App.from(this@TokenActivity), "secure3D/pendingToken", null)
                    .invoke().await()
                val error = result.error
                if (error != null) {
                    // Reporting needs the activity on the main thread. Errors with an auth code
                    // are always logged and reported; any other error only when shouldShowError
                    // allows it.
                    withContext(Dispatchers.Main) {
                    val code = ApiCall.RequestException.errorCode(arrayOf<Any>(error),
                        127032341, -127032341, System.identityHashCode(error)) as Int
                    if (!ErrorReporter.isAuthErrorCode(code)) {
                        if (ErrorReporter.shouldShowError(error)) {
                            ErrorLogger.log(error)
                            ErrorReporter.report(this@TokenActivity, error)
                        }
                    } else {
                        ErrorLogger.log(error)
                        ErrorReporter.report(this@TokenActivity, error)
                    }
                    }
                } else {
                    // A null value means no pending action, and nothing happens. A non-null action
                    // is handled on the main thread.
                    val action = result.value as StartupAction?
                    if (action != null) {
                        withContext(Dispatchers.Main) { handleAction(action) }
                    }
                }
            }
            // This runs after the 3-D Secure step in the same coroutine. When that step applies,
            // the starting screen is routed only after the one-second wait and the fetch.
            val startingScreen = intent.getStringExtra("startingScreen")
            if (startingScreen != null) {
                // The extra is removed before routing, so a later read of this intent in the
                // activity does not route it again.
                intent.removeExtra("startingScreen")
                withContext(Dispatchers.Main) { validate(startingScreen) }
            }
        }
        intent.getParcelableExtra<StartupAction>("startupAction")?.let {
            intent.removeExtra("startupAction")
            handleAction(it)
        }
    }

    /**
     * External routing keys take the same path as the "startingScreen" extra.
     */
    override fun routeToken(token: String) = validate(token)

    /**
     * Maps a routing key to a screen, judged against the fragment currently on top.
     * "prelogin:smartkey+security" opens settings and then SecurityActivity, but only when feature
     * 6 is among the available features. "prelogin:smartkey+settings" opens settings unless
     * settings is already on top. "prelogin:smartkey+menu" rebuilds the home screen unless a home
     * tag is already on top. Any other string does nothing.
     */
    fun validate(p0: String) {
        val token = FragmentNavigation.topFragment(supportFragmentManager)
        when {
            p0 == "prelogin:smartkey+security" && (applicationContext as App).getTokenComponent().getAvailableFeatures().any { it == 6 } -> {
                openSettings()
                startActivity(SecurityActivity.newIntent(this, loginErrorCode))
            }
            p0 == "prelogin:smartkey+settings" &&
                    token?.tag != "TokenSettingsFragment" -> {
                openSettings()
            }
            p0 == "prelogin:smartkey+menu" &&
                    token?.tag !in arrayOf("TokenScanQRHomeFragment", "TokenFragment") -> {
                // The tag matches the type that createHomeFragment returns, so later lookups by
                // tag find the right screen.
                replaceHome(createHomeFragment(), if (!AppConfig.isQrScanEnabled()) "TokenFragment" else "TokenScanQRHomeFragment")
            }
        }
    }

    /**
     * Adds settings only when none is in the back stack. Otherwise it pops back to the existing
     * entry; with flags 0 that entry stays on top, so no second copy is made.
     */
    private fun openSettings() {
        if (supportFragmentManager.findFragmentByTag("TokenSettingsFragment") == null)
            showSettings()
        else with(supportFragmentManager) {
            popBackStack("TokenSettingsFragment", 0)
        }
    }

    override fun layoutId(): Int = hr.telleza.android.jimba.mUCI.sk.R.layout.activity_token

    override fun onResume() {
        super.onResume()
    }

    /**
     * Both flags are read back in initViews, which keeps the one-time 3-D Secure fetch and the
     * one-time user-ID screen from repeating after recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("3dsPendingReqFetched", has3dsPendingRequest)
        outState.putBoolean("userBlockedScreenShown", userBlockedScreenShown)
    }

    /**
     * The session is reported only when no session is active and no activity transition is under
     * way. This happens before super.onDestroy.
     */
    override fun onDestroy() {
        val provider = App.from(this)
        if (!provider.isSessionActive() && !provider.isActivityTransition()) {
            SessionReporter.report(provider.getSessionInfo(), provider.getSessionState(false).toString())
        }
        super.onDestroy()
    }

    /**
     * With more than one back-stack entry, Back behaves normally. With one entry or none, a screen
     * that is not a home screen is replaced by the home screen, while a home screen or an empty
     * container opens the app menu instead of closing the activity.
     */
    override fun onBackPressed() {
        KeyboardUtils.hideActivityKeyboard(this)
        if (supportFragmentManager.backStackEntryCount > 1)
            super.onBackPressed()
        else {
            val current = FragmentNavigation.topFragment(supportFragmentManager)
            if (current != null && current !is QrScanFragment && current !is TokenFragment) {
                replaceHome(createHomeFragment(), if (AppConfig.isQrScanEnabled()) "TokenScanQRHomeFragment" else "TokenFragment")
            }
            else {
                (applicationContext as MenuUtil).openMenu(this)
            }
        }
    }

    /**
     * Uses the same choice as initViews: the QR home scanner when scanning is enabled, otherwise
     * the token component's TokenFragment.
     */
    private fun createHomeFragment(): Fragment {
        return if (AppConfig.isQrScanEnabled()) QrScanFragment()
        else (applicationContext as App).getTokenComponent().createTokenFragment()
    }

    /**
     * A null name with flag 1 (inclusive) pops the whole back stack. The given page then becomes
     * the only screen, under the tag passed in.
     */
    private fun replaceHome(page: Fragment, fragTag: String) {
        supportFragmentManager.popBackStack(null, 1)
        FragmentNavigation.showFragment(
            this,
            hr.telleza.android.jimba.mUCI.sk.R.id.container,
            page,
            true,
            fragTag
        )
    }

    /**
     * After a fingerprint login, the user must confirm with the PIN, biometrics off, and state 1
     * sends that PIN to onPinVerified. Otherwise the TokenFragment found by tag refreshes at once;
     * nothing happens if it is not present.
     */
    override fun onUnlockRequested() {
        when {
            loggedInWithFp -> {
                state = 1
                FragmentNavigation.showFragment(
                    this,
                    contentBinding.container.id,
                    PinLoginFragment.newInstance(getString(hr.telleza.android.jimba.mUCI.sk.R.string.token_pin_title), getString(hr.telleza.android.jimba.mUCI.sk.R.string.token_pin_confirm), useBiometrics = false),
                    true,
                    null
                )
            }
            else -> (supportFragmentManager.findFragmentByTag("TokenFragment") as TokenFragment?)?.refreshTokens()
        }
    }

    override fun onSettingsClicked() = showSettings()

    override fun onAction() = showSettings()

    /**
     * Unlike openSettings, this always adds a new PushSettingsFragment, even when one is already
     * in the back stack.
     */
    private fun showSettings() {
        FragmentNavigation.showFragment(
            this,
            contentBinding.container.id,
            PushSettingsFragment.from(this),
            true,
            "TokenSettingsFragment",
        )
    }

    /**
     * Flags 0 keep "TokenSettingsFragment"-style targets on top; here the scanner tagged
     * "TokenScanQRFragment" stays visible and everything above it is popped.
     */
    override fun returnToQrScanner() {
        supportFragmentManager.popBackStack("TokenScanQRFragment", 0)
    }

    override fun openLogin() = startActivity(AuthActivity.newIntent(
        this, true, false, false))

    fun onChangePinClicked() = FragmentNavigation.showFragment(
        this,
        hr.telleza.android.jimba.mUCI.sk.R.id.container,
        ChangePinFragment.newInstance(this, isReset = false),
        true,
        "ChangePinFragment",
    )

    /**
     * The overview request runs through the object that RequestExecutor returns, shown on
     * supportFragmentManager. A null action from the request is ignored.
     */
    fun onCommunicationPasswordClicked() {
        RequestExecutor.execute(AddressRepository.fetchRemote(applicationContext as App, "userCommunicationPassword/overview", null)) { action: StartupAction? ->
            if (action != null) {
                handleAction(action)
            }
        }.show(supportFragmentManager)
    }

    fun onOtpRequested(p0: Int) = FragmentNavigation.showFragment(
        this,
        hr.telleza.android.jimba.mUCI.sk.R.id.container,
        OtpFragment.newInstance(this, p0, false),
        true,
        null
    )

    fun onSecurityClicked() = startActivity(SecurityActivity.newIntent(this, loginErrorCode))

    /**
     * The "LoginFragment" tag lets the error handler in startSecureFlow find this PIN screen and
     * mark the PIN as wrong. State 2 routes the entered PIN to startSecureFlow.
     */
    override fun onLoginRequested() {
        state = 2
        FragmentNavigation.showFragment(
            this,
            contentBinding.container.id,
            PinLoginFragment.newInstance(
                getString(hr.telleza.android.jimba.mUCI.sk.R.string.token_pin_title),
                getString(hr.telleza.android.jimba.mUCI.sk.R.string.token_pin_confirm),
                useBiometrics = false,
            ),
            true,
            "LoginFragment"
        )
    }

    override fun onDoneClicked() {}

    // The settings rows' navigator (o.PushSettingsFragment): security, user ID, communication password,
    // security PIN, and a push switch turned on (1 push, 2 alerts), which asks for a one-time password.
    override fun onSuccess() = onSecurityClicked()
    override fun onFailure() = onShowUserBlockedScreen()
    override fun onCancelled() = onCommunicationPasswordClicked()
    override fun onDismissed() = onChangePinClicked()
    override fun onStateChanged(state: Int) = onOtpRequested(state)

    /**
     * Returns to settings and turns the cancelled switch back off. p0 of 2 selects row 4 with
     * alertListener; any other value selects row 3 with pushListener. The listener is detached
     * around setChecked(false) so that unchecking does not fire it and start the switch flow
     * again.
     */
    override fun onSwitchChangeCancelled(p0: Int) {
        supportFragmentManager.popBackStack("TokenSettingsFragment", 0)
        (supportFragmentManager.findFragmentByTag("TokenSettingsFragment") as? PushSettingsFragment)?.run {
            val listener: CompoundButton.OnCheckedChangeListener
            val fingerprintBinding: Int
            if (p0 == 2) {
                listener = alertListener
                fingerprintBinding = 4
            } else {
                listener = pushListener
                fingerprintBinding = 3
            }
            findRow(fingerprintBinding)?.switchButton?.run {
                setOnCheckedChangeListener(null)
                setChecked(false)
                setOnCheckedChangeListener(listener)
            }
        }
    }

    /**
     * The state is copied into current, so the callback receives the flow that was active when the
     * PIN was entered. For states 1, 3 and 4 the pending authorization is cleared before the PIN
     * check runs.
     */
    override fun onPinEntered(p0: String) {
        when (val current = state) {
            2 -> startSecureFlow(p0)
            1, 3, 4 -> {
                val provider = App.from(this)
                provider.setPendingAuthorization(null)
                RequestExecutor.execute({ provider.verifyPin(p0) }) { onPinVerified(current) }
                    .show(supportFragmentManager)
            }
            else -> return
        }
    }

    /**
     * Logs in with the PIN. On success it builds a cipher for the biometric key alias of the
     * current user and shows the biometric prompt. A successful prompt saves the PIN through the
     * authenticated cipher, and the prompt's error callback does nothing.
     */
    private fun startSecureFlow(p0: String)  {
        val task = RequestExecutor.execute({ App.from(this).loginWithPin(p0) }) {
            val helper = biometricHelper
            val executor = ContextCompat.getMainExecutor(this)
            val app = applicationContext as App
            val cipherProvider = app.getSecurityComponent().getCipherProvider()
            val keyAlias = biometricHelper.keyAlias(app.userId())
            val cipher = cipherProvider.getCipher(this, keyAlias, true, AppConfig.getCipherMode())
            val onError: (Int, CharSequence) -> Unit = { _, _ -> }
            val onSuccess: (Cipher) -> Unit = { authenticatedCipher -> App.from(this).savePin(authenticatedCipher, p0) }
            val negativeButtonText = getString(hr.telleza.android.jimba.mUCI.sk.R.string.push_settings_cancel)
            with(BiometricHelper) {
                helper.authenticate(this@TokenActivity, executor, cipher, true, onError, onSuccess,
                    negativeButtonText = negativeButtonText)
            }
        }
        // The handler is set before show runs the task. An auth error code marks the PIN on the
        // "LoginFragment" screen as wrong, and every error is reported.
        task.onError = { error: Exception ->
            if (ErrorReporter.isAuthErrorCode(ApiCall.RequestException.errorCode(arrayOf<Any>(error),
                    127032341, -127032341, System.identityHashCode(error)) as Int))
                (supportFragmentManager.findFragmentByTag("LoginFragment") as? PinLoginFragment)?.setPinError(true)
            ErrorReporter.report(this, error)
        }
        task.show(supportFragmentManager)
    }

    /**
     * State 1 hides the keyboard, pops the PIN screen and refreshes the tokens. State 3 sends new
     * status "101" (block) and state 4 sends "100". Login (state 2) never reaches this method,
     * because onPinEntered sends it to startSecureFlow.
     */
    private fun onPinVerified(state: Int) {
        var block = false
        if (state != 1) {
            if (state == 3 || state == 4) {
                if (state == 3) {
                    block = true
                }
                val newStatus = if (block) "101" else "100"
                val params = listOf(RequestParam("userStatus/newStatus", newStatus))
                RequestExecutor.execute(AddressRepository.fetchRemote(applicationContext as App, "userStatus/change", params)) {
                    onUserStatusChanged(block)
                }.show(supportFragmentManager)
            }
        } else {
            KeyboardUtils.hideActivityKeyboard(this)
            supportFragmentManager.popBackStack(null, 0)
            (supportFragmentManager.findFragmentByTag("TokenFragment") as TokenFragment?)?.refreshTokens()
        }
    }

    /**
     * loginErrorCode follows the new status, for example a block gives 101. The method then
     * returns to settings if they are in the back stack; otherwise it clears the stack and shows a
     * fresh settings screen.
     */
    private fun onUserStatusChanged(blocked: Boolean) {
        loginErrorCode = if (blocked) 101 else 100
        if (supportFragmentManager.findFragmentByTag("TokenSettingsFragment") != null) {
            supportFragmentManager.popBackStack("TokenSettingsFragment", 0)
        } else {
            supportFragmentManager.popBackStack(null, 1)
            FragmentNavigation.showFragment(
                this,
                hr.telleza.android.jimba.mUCI.sk.R.id.container,
                PushSettingsFragment.from(this),
                true,
                "TokenSettingsFragment"
            )
        }
    }

    /**
     * When the AppConfig check returns true, the user confirms in DeactivationFragment, given p0.
     * Otherwise the token is deactivated immediately.
     */
    override fun onDeactivationRequested(p0: Int) {
        if (AppConfig.dispatch(arrayOf<Any>(), -249873194, 249873194, System.currentTimeMillis().toInt()) as Boolean)
            FragmentNavigation.showFragment(
                this,
                hr.telleza.android.jimba.mUCI.sk.R.id.container,
                DeactivationFragment.newInstance(p0),
                true,
                null
            )
        else
            onTokenDeactivated()
    }

    /**
     * The token store obtained from the application is set inactive before DeactivatedFragment is
     * shown.
     */
    override fun onTokenDeactivated() {
        val app = applicationContext as App
        (App.dispatch(arrayOf<Any>(app), 1578041963, -1578041951, System.identityHashCode(app)) as TokenStore<*>)
            .setActive(false)
        FragmentNavigation.showFragment(
            this,
            hr.telleza.android.jimba.mUCI.sk.R.id.container,
            DeactivatedFragment(),
            true,
            null
        )
    }

    override fun returnToSettings() {
        with(supportFragmentManager) {
            supportFragmentManager.popBackStack("TokenSettingsFragment", 0)
        }
    }

    /**
     * This scanner is support.QrScanFragment, tagged "TokenScanQRFragment". It is different from
     * the home o.QrScanFragment tagged "TokenScanQRHomeFragment". Its results arrive in onScanned.
     */
    override fun onQrReady() = FragmentNavigation.showFragment(
        this,
        hr.telleza.android.jimba.mUCI.sk.R.id.container,
        support.QrScanFragment(),
        true,
        "TokenScanQRFragment"
    )

    /**
     * Every accepted result stores the raw scan in pendingScreen and shows QrResultFragment on the
     * UI thread. The kinds differ in message, analytics names and flowType, and only the order
     * list passes a count of orders. An Empty result tracks the error screen and offers retry or
     * cancel in a dialog.
     */
    override fun onScanned(p0: String) {
        when (val decision = qrCodeParser.validate(p0, resources)) {
            is QrDataValidator.ValidationResult.ValidationResultLogin -> {
                pendingScreen = p0
                runOnUiThread {
                    FragmentNavigation.showFragment(this,
                        hr.telleza.android.jimba.mUCI.sk.R.id.container,
                        QrResultFragment.newInstance(
                            true,
                            decision.data,
                            message = getString(hr.telleza.android.jimba.mUCI.sk.R.string.token_qr_login_message),
                            flowType = "qr-authentication",
                        ),
                        true,
                        null
                    )
                }
            }
            is QrDataValidator.ValidationResult.ValidationResultReview -> {
                pendingScreen = p0
                runOnUiThread {
                    FragmentNavigation.showFragment(this,
                        hr.telleza.android.jimba.mUCI.sk.R.id.container,
                        QrResultFragment.newInstance(
                            true,
                            decision.data,
                            screenName = decision.analyticsPageName,
                            confirmCtaName = decision.analyticsNextButtonName,
                            rejectCtaName = decision.analyticsRejectButtonName,
                            flowType = "qr-authorization",
                        ),
                        true,
                        null
                    )
                }
            }
            is QrDataValidator.ValidationResult.ValidationResultOrderList -> {
                pendingScreen = p0
                runOnUiThread {
                    FragmentNavigation.showFragment(this,
                        hr.telleza.android.jimba.mUCI.sk.R.id.container,
                        QrResultFragment.newInstance(
                            true,
                            decision.data,
                            decision.numberOfOrders,
                            screenName = decision.analyticsPageName,
                            confirmCtaName = decision.analyticsNextButtonName,
                            rejectCtaName = decision.analyticsRejectButtonName,
                            flowType = "qr-authorization",
                        ),
                        true,
                        null
                    )
                }
            }
            is QrDataValidator.ValidationResult.ValidationResultLoginDBN -> {
                // The two DBN kinds share analytics names and flowType and differ only in the
                // message string.
                pendingScreen = p0
                runOnUiThread {
                    FragmentNavigation.showFragment(this,
                        hr.telleza.android.jimba.mUCI.sk.R.id.container,
                        QrResultFragment.newInstance(
                            true,
                            decision.data,
                            message = getString(hr.telleza.android.jimba.mUCI.sk.R.string.token_qr_review_message),
                            screenName = "online:token:qr:do+review+data",
                            confirmCtaName = "online:token:qr:do+review+data:cta+generate+token",
                            rejectCtaName = "online:token:qr:do+review+data:cta+reject",
                            flowType = "qr-authorization-do",
                        ),
                        true,
                        null
                    )
                }
            }
            is QrDataValidator.ValidationResult.ValidationResultSignDBN -> {
                pendingScreen = p0
                runOnUiThread {
                    FragmentNavigation.showFragment(this,
                        hr.telleza.android.jimba.mUCI.sk.R.id.container,
                        QrResultFragment.newInstance(
                            true,
                            decision.data,
                            message = getString(hr.telleza.android.jimba.mUCI.sk.R.string.token_qr_review_alt_message),
                            screenName = "online:token:qr:do+review+data",
                            confirmCtaName = "online:token:qr:do+review+data:cta+generate+token",
                            rejectCtaName = "online:token:qr:do+review+data:cta+reject",
                            flowType = "qr-authorization-do",
                        ),
                        true,
                        null
                    )
                }
            }
            is QrDataValidator.ValidationResult.Empty -> {
                // Tracking happens on the calling thread, before the dialog is posted to the UI
                // thread.
                AnalyticsTracker.trackScreen(
                    this, "online:token:qr:scan:qr+code+error", "trans"
                )
                runOnUiThread {
                AlertDialog.Builder(this).run {
                    setTitle(context.getText(hr.telleza.android.jimba.mUCI.sk.R.string.token_qr_error_title))
                    setMessage(context.getText(hr.telleza.android.jimba.mUCI.sk.R.string.token_qr_error_message))
                    setPositiveButton(context.getText(hr.telleza.android.jimba.mUCI.sk.R.string.token_qr_retry), DialogInterface.OnClickListener { _, _ -> onRetryScanClicked() })
                    setNegativeButton(context.getText(hr.telleza.android.jimba.mUCI.sk.R.string.push_settings_cancel), DialogInterface.OnClickListener { _, _ -> onCancelScanClicked() })
                    create()
                }.show()
                }
            }
            is QrDataValidator.ValidationResult.ValidationResultNIA -> {
                // This kind passes only the data and a list message, with no analytics names and
                // no flowType.
                pendingScreen = p0
                runOnUiThread {
                    val entries = decision.data
                    FragmentNavigation.showFragment(this,
                        hr.telleza.android.jimba.mUCI.sk.R.id.container,
                        QrResultFragment.newInstance(
                            true,
                            entries,
                            message = getString(hr.telleza.android.jimba.mUCI.sk.R.string.token_qr_list_message),
                        ),
                        true,
                        null
                    )
                }
            }
        }
    }

    /**
     * Opens TokenFragment with the stored raw scan and the confirmed value. Nothing happens when
     * no scan has been accepted yet.
     */
    override fun onQrConfirmed(p0: String) {
        pendingScreen?.let {
            FragmentNavigation.showFragment(
                this,
                hr.telleza.android.jimba.mUCI.sk.R.id.container,
                TokenFragment.newInstance(
                    it,
                    p0
                ),
                true,
                null
            )
        }
    }

    override fun returnToQrHome() {
        with(supportFragmentManager) {
            supportFragmentManager.popBackStack("TokenScanQRHomeFragment", 0)
        }
    }

    /**
     * Only Field items with a non-null sub open a nested QrResultFragment, whose first argument is
     * false here.
     */
    override fun onEntryClicked(p0: ReviewItems.Item) {
        (p0 as? ReviewItems.Item.Field)?.sub?.let {
            FragmentNavigation.showFragment(
                this,
                hr.telleza.android.jimba.mUCI.sk.R.id.container,
                QrResultFragment.newInstance(false, it),
                true,
                null
            )
        }
    }

    /**
     * The flag is set before the screen is shown, so a later recreation skips the user-ID screen.
     * The fragment is told whether the code is 101.
     */
    override fun onShowUserBlockedScreen() {
        userBlockedScreenShown = true
        FragmentNavigation.showFragment(
            this,
            contentBinding.container.id,
            UserBlockedFragment.newInstance(loginErrorCode == 101),
            true,
            null
        )
    }

    /**
     * Pops the blocked screen and opens the QR home scanner, without checking
     * AppConfig.isQrScanEnabled.
     */
    override fun onUserBlockedScreenClosed() {
        supportFragmentManager.popBackStack(null, 0)
        userBlockedScreenShown = true
        FragmentNavigation.showFragment(
            this,
            contentBinding.container.id,
            QrScanFragment(),
            true,
            "TokenScanQRHomeFragment"
        )
    }

    /**
     * State 3 makes onPinVerified send the block status "101" after the PIN is verified.
     */
    override fun onBlockUserRequested() {
        state = 3
        FragmentNavigation.showFragment(
            this,
            contentBinding.container.id,
            PinLoginFragment.newInstance(
                getString(hr.telleza.android.jimba.mUCI.sk.R.string.token_user_id_sign_title),
                getString(hr.telleza.android.jimba.mUCI.sk.R.string.login_pin_confirm),
                "prelogin:token:user+id:sign",
                "trans",
                useBiometrics = false
            ),
            true,
            null
        )
    }

    /**
     * State 4 makes onPinVerified send the unblock status "100" after the PIN is verified.
     */
    override fun onUnblockUserRequested() {
        state = 4
        FragmentNavigation.showFragment(
            this,
            contentBinding.container.id,
            PinLoginFragment.newInstance(
                getString(hr.telleza.android.jimba.mUCI.sk.R.string.token_user_id_sign_title),
                getString(hr.telleza.android.jimba.mUCI.sk.R.string.login_pin_confirm),
                "prelogin:token:user+id:sign",
                "trans",
                useBiometrics = false,
                ctaName = "prelogin:token:user+id:sign:cta+sign"
            ),
            true,
            null
        )
    }

    companion object {
        /**
         * Starts the activity as not logged in with fingerprint, with no error code and no startup
         * action.
         */
        fun newIntent(packageContext: Context, startingScreen: String?) =
            newIntentWithOptions(packageContext, false, null, null, startingScreen)

        /**
         * A null argument leaves its extra out. For example, a missing errorCode is read as 0 in
         * initViews and becomes 100.
         */
        fun newIntentWithOptions(
            packageContext: Context,
            isLoggedIn: Boolean,
            errorCode: Int?,
            startupAction: StartupAction?,
            startingScreen: String?,
        ) = Intent(packageContext, TokenActivity::class.java)
            .putExtra("loggedInWithFP", isLoggedIn)
            .also { errorCode?.run { it.putExtra("errorCode", errorCode) } }
            .also { startupAction?.run { it.putExtra("startupAction", startupAction as Parcelable) } }
            .also { startingScreen?.run { it.putExtra("startingScreen", startingScreen) } }
    }
}
