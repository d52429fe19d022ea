/*
 * Starts a login as soon as the flow is constructed, provided login is enabled. It logs in
 * silently with a stored PIN token, tries biometrics, or runs device checks that fall back to a
 * PIN dialog. Every successful path ends in login, which loads the request for a route built from
 * the PIN. After a final verification the result goes to onResult. Retryable errors reopen the PIN
 * dialog, and other errors reach onResult with a null result.
 */
package o

import android.content.Intent
import androidx.core.content.ContextCompat
import app.BaseActivity
import app.DummyBase
import kotlinx.coroutines.Deferred

open class LoginFlow<RETURN_TYPE>(
    private val activity: BaseActivity,
    private val loadRequest: (Route) -> Deferred<Outcome<RETURN_TYPE>>,
    silent: Boolean = false,
    private val onResult: (RETURN_TYPE?, LoginResult.LoginError?) -> Unit
) : StoreOwner {

    // Taken from the owner's own scope when it has one, else from the root scope
    private val viewModel by lazy(AppScope.lazyMode()) {
        // The flow itself is checked as an owner, so a subclass that also implements
        // ScopedStoreOwner supplies its own scope.
        val owner: StoreOwner = this
        (if (owner is ScopedStoreOwner) owner.getScope() else owner.getStore().registry.rootScope)
            .get(LoginViewModel::class, null, null) as LoginViewModel
    }

    init {
        // Preferences are refreshed before any flag is read; if login is disabled the constructor
        // starts nothing.
        val preferences = LoginPreferences[activity]
        preferences.refresh(true)

        if (preferences.isLoginEnabled(true)) {
            // Silent mode with a stored PIN token skips every prompt and logs in with a null PIN,
            // which becomes Route.DEFAULT.
            if (silent && preferences.getPinToken() != null) {
                login(null)
            } else {
                val useBiometrics = preferences.isBiometricEnabled()
                val locked = preferences.isLocked(true)
                // Biometrics are tried only when enabled and not locked; otherwise device checks
                // run, and their failure shows the PIN dialog with the lock state.
                if (useBiometrics && !locked) {
                    // firstLogin is the negation of the dispatched result and is passed both to
                    // the cipher setup and to the authentication.
                    val firstLogin = !(LoginPreferences.dispatch(
                        arrayOf<Any>(preferences, preferences.isUserLoggedIn()),
                        -1819678257,
                        1819678268,
                        System.identityHashCode(preferences)
                    ) as Boolean)
                    // Any exception while building the cipher is logged and yields null, which
                    // sends the flow down the device-check path instead of biometrics.
                    val cipher = try {
                        (activity.applicationContext as LoginPreferences)
                            .getAppComponent()
                            .getSessionFile()
                            .authenticate(
                                context = activity,
                                token = viewModel.getSessionToken(preferences.isUserLoggedIn()),
                                isCreated = firstLogin,
                                options = DeviceChecks.cipherOptions()
                            )
                    } catch (e: Exception) {
                        SafeLogger.log(e)
                        null
                    }
                    if (cipher != null) {
                        val executor = ContextCompat.getMainExecutor(activity)
                        // On success the authenticated cipher is confirmed with an empty PIN and
                        // login runs with "", so the route comes from Route.fromString(""). On
                        // fallback the reason is reported and the PIN dialog opens unlocked.
                        LoginViewModel.startAuthentication(
                            viewModel,
                            activity = activity,
                            executor = executor,
                            cipher = cipher,
                            firstLogin = firstLogin,
                            onSuccess = { authCipher ->
                                BiometricsHandler.prompt(
                                    activity = activity,
                                    pin = "",
                                    fromBiometrics = true,
                                    cipher = authCipher,
                                    onSucceeded = { login("") }
                                )
                            },
                            onFallback = { _, reason ->
                                Reporter.log(
                                    activity,
                                    "Biometrics error: ${reason.toString()}"
                                )
                                showPin(null, false)
                            }
                        )
                    } else {
                        DeviceChecks.check(
                            activity = activity,
                            lowMemory = true,
                            onFailure = { showPin(null, locked) }
                        )
                    }
                } else {
                    DeviceChecks.check(
                        activity = activity,
                        lowMemory = true,
                        onFailure = { showPin(null, locked) }
                    )
                }
            }
        }
    }

    /**
     * The store comes from the current app scope; the lazy view model uses its root scope when
     * this owner has no scope of its own.
     */
    override fun getStore(): DependencyStore {
        return AppScope.current().viewModelStore()
    }

    /**
     * Replaces the activity content with the PIN dialog; message carries a previous error's text,
     * and locked is passed as firstLoginSinceBoot.
     */
    private fun showPin(message: String?, locked: Boolean) {
        fun onSubmit(pin: String) {
            BiometricsHandler.prompt(
                activity = activity,
                pin = pin,
                fromBiometrics = false,
                cipher = null,
                onSucceeded = { login(pin) }
            )
        }

        // The option button is handled in this order: a multi-window check that then closes the
        // dialog, the redirect screen, or else DummyBase.
        fun onCancel(dialog: LoginPinFragment) {
            when {
                DeviceChecks.isMultiWindowSupported() ->
                    MultiWindowChecker.checkMultiWindow(activity) { dialog.close() }
                DeviceChecks.isRedirectEnabled() ->
                    activity.startActivity(RedirectScreen.createIntent(activity))
                else -> activity.startActivity(Intent(activity, DummyBase::class.java))
            }
        }

        // The PIN dialog is o.LoginPinFragment (dialog_login): its analytics page, its typology, and whether the
        // stored lock state holds.
        val logout = LoginPinFragment.newInstance(
            pageName = "prelogin:login+pin",
            typologyPage = "home",
            firstLoginSinceBoot = locked
        )

        logout.message = message
        // A null PIN from the dialog is submitted as an empty string.
        logout.onPinEntered = { onSubmit(it ?: "") }
        logout.onOptionClick = { onCancel(logout) }
        activity.replaceFragment(android.R.id.content, logout, true, logout::class.java.simpleName)
    }

    private fun login(pin: String?) {
        fun onLoggedIn(result: RETURN_TYPE) {
            // The result reaches onResult only after DeviceChecks.verify passes.
            DeviceChecks.verify(
                activity = activity,
                destroy = true,
                viewModel = viewModel,
                pin = pin,
                onPassed = { onResult(result, null) }
            )
        }

        fun runInBackground(): Deferred<Outcome<RETURN_TYPE>> {
            // A null PIN maps to Route.DEFAULT; the !! throws if Route.fromString returns null for
            // the given PIN.
            val route = (if (pin != null) Route.fromString(pin) else Route.DEFAULT)!!
            return loadRequest(route)
        }

        fun onError(error: LoginResult.LoginError) {
            // The error's dispatched code decides retry: retryable errors reopen the PIN dialog
            // with the error message and a freshly read lock state, and others end the flow
            // through onResult(null, error).
            if (BiometricsHandler.isRetryable(
                    LoginResult.LoginError.dispatch(
                        arrayOf<Any>(error),
                        127032341,
                        -127032341,
                        System.identityHashCode(error)
                    ) as Int
                )
            ) {
                showPin(
                    message = error.message,
                    locked = LoginPreferences[activity].isLocked(true)
                )
            } else {
                onResult(null, error)
            }
        }

        val runner = RequestExecutor
            .execute(request = ::runInBackground, onSuccess = ::onLoggedIn)
        // Errors that are not a LoginError are wrapped with their message and cause, so onError
        // always receives a LoginError.
        runner.onError = { onError(it as? LoginResult.LoginError ?: LoginResult.LoginError(it.message, it)) }
        // Both callbacks are wired before the runner is shown on the activity's support fragment
        // manager.
        runner.show(activity.supportFragmentManager)
    }
}
